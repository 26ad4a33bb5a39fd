/*
 * Holds a single DisplayImageActivity reference in a final public field, set once by the
 * constructor.
 */
package app.paywall;

import com.mineto.wallpaper.DisplayImageActivity;

public final class DisplayImageHolder
{
    public final DisplayImageActivity activity;

    public DisplayImageHolder(final DisplayImageActivity activity) {
        this.activity = activity;
    }
}
