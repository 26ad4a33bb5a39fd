package app.paywall;

import android.view.View;

public final class ViewHideRunnable implements Runnable
{
    public final int variant;
    public final CameraFragment fragment;
    public final View view;

    public ViewHideRunnable(final CameraFragment fragment, final View view, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                final View overlay = this.fragment.overlayView;
                if (overlay != null) {
                    overlay.setVisibility(8);
                }
                final View target = this.view;
                if (target != null) {
                    target.setVisibility(8);
                }
                return;
            }
            default: {
                final View overlay2 = this.fragment.overlayView;
                if (overlay2 != null) {
                    overlay2.setVisibility(8);
                }
                final View target2 = this.view;
                if (target2 != null) {
                    target2.setVisibility(8);
                }
                return;
            }
        }
    }
}
