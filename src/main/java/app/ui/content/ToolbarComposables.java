/*
 * Holds one e_2 that wraps the close-icon lambda under a fixed key.
 */
package app.ui.content;

import N0.e_2;

public abstract class ToolbarComposables {
    public static final e_2 closeButtonLambda = new e_2(ToolbarLambdas.closeIconLambda, false, 641370129);
}
