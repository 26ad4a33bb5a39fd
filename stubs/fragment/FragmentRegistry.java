// Plain stand-in for FragmentManager internals (its launched-for-result requests and fragment
// store) as a merged library case reads them; never reached by a job.
package fragment;

import java.util.ArrayDeque;

public class FragmentRegistry {
    public final ArrayDeque<Object> pendingRequests = new ArrayDeque<>();
    public final Store store = new Store();

    public static class Store {
        /** The fragment with the given internal key, or null. */
        public androidx.fragment.app.Fragment find(String key) {
            // Always null here; FragmentManager's store returns the active fragment with that key.
            return null;
        }
    }
}
