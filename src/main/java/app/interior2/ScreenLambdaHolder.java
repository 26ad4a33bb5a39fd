package app.interior2;

import lambdas.ComposableBlock;

public abstract class ScreenLambdaHolder {
    /**
     * Both blocks are created once and reused by every caller.
     */
    public static final ComposableBlock contentLambda = new ComposableBlock(InteriorScreenContent.backButtonSizedContent, false, -987782178);
    public static final ComposableBlock headerLambda = new ComposableBlock(InteriorScreenContent.randomButtonContent, false, 1633176021);
}
