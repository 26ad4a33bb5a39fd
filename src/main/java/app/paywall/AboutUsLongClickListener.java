/*
 * Long-click listener that does nothing except return true, so every long press counts as
 * consumed.
 */
package app.paywall;

import android.view.View;

public final class AboutUsLongClickListener implements View.OnLongClickListener
{
    @Override
    public final boolean onLongClick(final View view) {
        return true;
    }
}
