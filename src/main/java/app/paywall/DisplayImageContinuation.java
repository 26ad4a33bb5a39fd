/*
 * Continuation object for the suspend function DisplayImageActivity.autoSaveProject: on resume it
 * stores the result and calls that function again with itself, so the function can pick up at its
 * saved step.
 */
package app.paywall;

import com.mineto.wallpaper.DisplayImageActivity;

public final class DisplayImageContinuation extends coroutines.ContinuationImpl {
    /**
     * Step of autoSaveProject's state machine; invokeSuspend also sets its sign bit.
     */
    public int label;
    /**
     * The value of the last resume, read by autoSaveProject when it re-enters.
     */
    public Object result;

    public final DisplayImageActivity activity;
    public DisplayImageContinuation(DisplayImageActivity displayImageActivity, coroutines.ContinuationImpl completion) {
        super(completion);
        this.activity = displayImageActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend function reuses it.
        this.label |= Integer.MIN_VALUE;
        return DisplayImageActivity.autoSaveProject(this.activity, this);
    }
}
