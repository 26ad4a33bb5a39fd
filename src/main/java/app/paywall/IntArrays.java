package app.paywall;

public abstract class IntArrays {
    /**
     * Shared empty int array.
     */
    public static final int[] EMPTY_INTS = {};
}
