/*
 * Click listener for a ColorPickerDialogFragment. Variant 0 calls fragment.S() and opens the
 * Subscription screen. Variant 1 applies the pending edit through PaintViewModel before calling
 * S(), and any other variant only calls S().
 */
package app.paywall;

import android.content.Intent;
import android.view.View;

import app.analytics.Analytics;
import app.paint.PaintViewModel;

import com.mineto.wallpaper.Subscription;

public final class SubscriptionClickListener implements View.OnClickListener
{
    public final int variant;
    public final ColorPickerDialogFragment fragment;

    public SubscriptionClickListener(final ColorPickerDialogFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.variant) {
            case 0: {
                final ColorPickerDialogFragment c = this.fragment;
                c.S();
                // The same source string is logged and attached as the "source" extra, so the
                // logged event and the Intent carry one label.
                Analytics.logEvent("paywall_viewed", "edit_color_modal: Upgrade button", null);
                final Intent intent = new Intent(c.H(), Subscription.class);
                intent.putExtra("source", "edit_color_modal: Upgrade button");
                c.N(intent);
                return;
            }
            case 1: {
                final ColorPickerDialogFragment c = this.fragment;
                ((PaintViewModel) c.viewModelDelegate.getValue()).applyEdit();
                c.S();
                return;
            }
            default: {
                this.fragment.S();
                return;
            }
        }
    }
}
