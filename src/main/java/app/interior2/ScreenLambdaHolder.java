/*
 * Holds static wrappers around the sized back-button and random-button content, built once.
 */
package app.interior2;

import N0.e_2;

public abstract class ScreenLambdaHolder {
    public static final e_2 sizedBackButton = new e_2(InteriorScreenContent.backButtonSizedContent, false, -987782178);
    public static final e_2 randomButton = new e_2(InteriorScreenContent.randomButtonContent, false, 1633176021);
}
