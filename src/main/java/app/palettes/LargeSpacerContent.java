/*
 * Shares one ComposableLambda built from SpacerItemContent.largeSpacer.
 */
package app.palettes;

import composables.ComposableLambda;

public abstract class LargeSpacerContent {

    public static final ComposableLambda content = new ComposableLambda(SpacerItemContent.largeSpacer, false, -116937374);
}
