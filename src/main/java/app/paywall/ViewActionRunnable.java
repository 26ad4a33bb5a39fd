/*
 * Runnable that performs one of four actions on a captured view. Variant 0 makes it VISIBLE if it
 * is non-null, 1 and the default request the soft keyboard for it, and 2 hands it to
 * ProductBlockRenderer.b.
 */
package app.paywall;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.adapty.ui.internal.ProductBlockRenderer;

public final class ViewActionRunnable implements Runnable
{
    public final int variant;
    public final View view;

    public ViewActionRunnable(final View view, final int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                final View target = this.view;
                if (target != null) {
                    target.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 1: {
                final View target = this.view;
                // Only variant 0 checks for null, so a null view throws NullPointerException here.
                // The service is fetched by class and called with SHOW_IMPLICIT.
                target.getContext().getSystemService(InputMethodManager.class).showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 2: {
                ProductBlockRenderer.b(this.view);
                return;
            }
            default: {
                final View target = this.view;
                ((InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(target, 0);
                return;
            }
        }
    }
}
