package app.interior2;

import N0.e_2;

public abstract class ScreenLambdaHolder {
    /**
     * Both blocks are created once and reused by every caller.
     */
    public static final e_2 contentLambda = new e_2(InteriorScreenContent.backButtonSizedContent, false, -987782178);
    public static final e_2 headerLambda = new e_2(InteriorScreenContent.randomButtonContent, false, 1633176021);
}
