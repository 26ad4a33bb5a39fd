/*
 * Shared stateless status; GenerateDesignCoroutine sets it when generation begins.
 */
package app.interior2;

public final class LoadingState extends GenerationStatus {
    public static final LoadingState instance = new LoadingState();
}
