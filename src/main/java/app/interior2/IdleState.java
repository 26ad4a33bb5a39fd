package app.interior2;

public final class IdleState extends ImageState {
    /**
     * Single shared instance; compare by identity.
     */
    public static final IdleState instance = new IdleState();
}
