/*
 * Holds a single static wrapper around the back-button content, built once.
 */
package app.interior2;

import N0.e_2;

public abstract class ComposeLambdaHolder {
    public static final e_2 backButton = new e_2(InteriorScreenContent.backButtonContent, false, 1188203493);
}
