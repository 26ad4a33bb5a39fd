package app.interior2;

import lambdas.ComposableBlock;

public abstract class ComposeLambdaHolder {
    /**
     * Shared lambda wrapping the back button content, built once per class load.
     */
    public static final ComposableBlock lambda = new ComposableBlock(InteriorScreenContent.backButtonContent, false, 1188203493);
}
