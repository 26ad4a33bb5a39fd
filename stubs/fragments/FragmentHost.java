// Plain stand-in for internals of androidx.fragment (FragmentManager's pending permission
// requests) that only merged library cases reference; never reached by a job.
package fragments;

import java.util.ArrayDeque;

public class FragmentHost {
    /** Pending permission requests, oldest first. */
    public final ArrayDeque<Object> pendingRequests = new ArrayDeque<>();

    /** The active fragments. */
    public final Store fragmentStore = new Store();

    public static class Store {
        /** The active fragment with the given internal id, or null. */
        public Object findActive(String who) {
            // Always null here; FragmentManager's store returns the active fragment with that id.
            return null;
        }
    }
}
