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
                final MainActivity c2 = this.activity;
                c2.selectionMode.i(null, Boolean.FALSE);
                c2.deleteRequest.i(null, Boolean.TRUE);
                Xb.D_2.B(Xb.D_2.e(), null, null, new HideSelectionActionBarJob(c2, null), 3);
                break;
            }
            default: {
                final MainActivity c = this.activity;
                c.selectedProjects.i(null, wb.s_2.a);
                c.selectionMode.i(null, Boolean.FALSE);
                Xb.D_2.B(Xb.D_2.e(), null, null, new HideSelectionActionBarJob(c, null), 3);
                break;
            }
        }
        return vb.C_2.a;
    }
}
