package app.interior2;

public final class LoadingState extends ImageState {
    /**
     * Single shared instance; compare by identity.
     */
    public static final LoadingState instance = new LoadingState();
}
