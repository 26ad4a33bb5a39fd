/*
 * Plain stand-in for androidx.databinding.ViewDataBinding of the data binding runtime, which the
 * registry does not serve: the base of the app's data binding classes, with the members they and
 * the generated DataBinderMapperImpl call (z = mapBindings, A = requestRebind, as the callers name them).
 * Bindings run at once when a rebind is requested; nothing is scheduled.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {

    private final View root;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    /** The outermost view of the bound layout. */
    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** The owner whose lifecycle bounds the observation of the layout's LiveData. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /** Evaluates the layout's binding expressions into its views. */
    protected abstract void executeBindings();

    /** Requests a rebind; the bindings are evaluated at once. */
    public void A() {
        // Ignores the lifecycle owner; the real runtime defers a rebind to the next frame and
        // skips it until the owner is started.
        executeBindings();
    }

    /**
     * Collects a layout's views into bindings: the root at index 0 (when isRoot), then every view
     * whose id viewsWithIds maps to an index, first match kept.
     */
    public static void z(View root, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (isRoot) {
            bindings[0] = root;
        }
        collect(root, bindings, viewsWithIds);
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
