/*
 * Three variance kinds; VarianceSwitchMap maps their ordinals to case numbers.
 */
package app.reflect;

public enum Variance {
    INVARIANT,
    IN,
    OUT;

}
