/*
 * Click listener for an OptionsDialogFragment: variant 0 opens PanoramaActivity, and any other
 * variant calls fragment.S().
 */
package app.paywall;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mineto.wallpaper.PanoramaActivity;

public final class NavigationClickListener implements View.OnClickListener
{
    public final int variant;
    public final OptionsDialogFragment fragment;

    public NavigationClickListener(final OptionsDialogFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.variant) {
            case 0: {
                final OptionsDialogFragment fragment = this.fragment;
                // The Intent is explicit; it is built from the Context returned by fragment.I()
                // and passed to fragment.N.
                final Context context = fragment.I();
                fragment.N(new Intent(context, PanoramaActivity.class));
                return;
            }
            default: {
                this.fragment.S();
                return;
            }
        }
    }
}
