/*
 * Runnable that sets both the fragment's overlayView and a captured view to GONE. Each view is
 * null-checked on its own, so a missing one does not stop the other from being hidden. Both
 * branches of the variant switch run the same steps.
 */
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
                // overlayView is read when run executes, not at construction, so any value
                // assigned to it later on the fragment is the one hidden.
                final View overlay = this.fragment.overlayView;
                if (overlay != null) {
                    // Unlike INVISIBLE, GONE also removes the view's space from the layout.
                    overlay.setVisibility(View.GONE);
                }
                final View target = this.view;
                if (target != null) {
                    target.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                final View overlay = this.fragment.overlayView;
                if (overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                final View target = this.view;
                if (target != null) {
                    target.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
