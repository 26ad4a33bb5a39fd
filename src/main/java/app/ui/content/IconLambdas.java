/*
 * Exposes three e_2 holders, each built from a shared lambda instance, false and its own fixed int
 * key.
 */
package app.ui.content;

import N0.e_2;

public abstract class IconLambdas {
    public static final e_2 defaultLambda = new e_2(PlaceholderLambdas.INSTANCE, false, 691703551);
    public static final e_2 backLambda = new e_2(ToolbarLambdas.backIconLambda, false, -1747902933);
    public static final e_2 placeholderLambdaHolder = new e_2(ToolbarLambdas.placeholderLambda, false, -1066618895);
}
