/*
 * Function0 that looks up a ConstraintLayout in a Subscription activity: variant 0 returns
 * R.id.progressLayout, and any other variant returns R.id.container.
 */
package app.paywall;

import com.mineto.wallpaper.R;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mineto.wallpaper.Subscription;

public final class ViewLookupLambda implements kotlin.jvm.functions.Function0
{
    public final int variant;
    public final Subscription activity;

    public ViewLookupLambda(final Subscription activity, final int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                final Subscription subscription = this.activity;
                // The lookup runs on every invoke. A missing id yields null, and a view that is
                // not a ConstraintLayout throws ClassCastException.
                return (ConstraintLayout) subscription.findViewById(R.id.progressLayout);
            }
            default: {
                final Subscription subscription2 = this.activity;
                return (ConstraintLayout) subscription2.findViewById(R.id.container);
            }
        }
    }
}
