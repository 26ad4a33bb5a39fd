/*
 * Function0 that ends selection mode on MainActivity in one of two ways, then hands a
 * HideSelectionActionBarJob to Xb.D_2.B. Variant 0 also passes TRUE to deleteRequest. Any other
 * variant instead passes wb.s_2.a to selectedProjects.
 */
package app.paywall;

import com.mineto.wallpaper.MainActivity;

public final class MainResetLambda implements kotlin.jvm.functions.Function0
{
    public final int variant;
    public final MainActivity activity;

    public MainResetLambda(final MainActivity activity, final int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                final MainActivity activity = this.activity;
                // In both branches selectionMode receives FALSE before the job is created.
                activity.selectionMode.i(null, Boolean.FALSE);
                activity.deleteRequest.i(null, Boolean.TRUE);
                // The job gets the activity and a null second argument, and is passed to Xb.D_2.B
                // together with Xb.D_2.e(), two nulls and 3.
                Xb.D_2.B(Xb.D_2.e(), null, null, new HideSelectionActionBarJob(activity, null), 3);
                break;
            }
            default: {
                final MainActivity activity = this.activity;
                activity.selectedProjects.i(null, wb.s_2.a);
                activity.selectionMode.i(null, Boolean.FALSE);
                Xb.D_2.B(Xb.D_2.e(), null, null, new HideSelectionActionBarJob(activity, null), 3);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
