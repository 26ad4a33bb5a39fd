/*
 * Maps each Variance ordinal to a 1-based case number (INVARIANT 1, IN 2, OUT 3) for switch
 * statements over Variance.
 */
package app.reflect;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$app$reflect$Variance;

    static {
        // Each store is guarded, so a missing constant leaves its entry 0 instead of failing class
        // initialization.
        int[] iArr = new int[Variance.values().length];
        try {
            iArr[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Variance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$app$reflect$Variance = iArr;
    }
}
