/*
 * Click listener with an empty onClick, so clicks on its view have no effect.
 */
package app.paywall;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(final View view) {
    }
}
