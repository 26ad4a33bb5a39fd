/*
 * Stateless generation status, exposed as one shared instance.
 */
package app.interior2;

public final class IdleState extends GenerationStatus {
    public static final IdleState instance = new IdleState();
}
