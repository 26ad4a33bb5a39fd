/*
 * Shares one ComposableLambda built from SpacerItemContent.smallSpacer.
 */
package app.palettes;

import composables.ComposableLambda;

public abstract class SmallSpacerContent {

    public static final ComposableLambda content = new ComposableLambda(SpacerItemContent.smallSpacer, false, 1799383907);
}
