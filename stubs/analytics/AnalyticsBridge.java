// Join for the invented name analytics.AnalyticsBridge (Java callers): the same Facebook app-events
// logger as events.AnalyticsBridge.
package analytics;

import android.content.Context;

public class AnalyticsBridge extends events.AnalyticsBridge {
    public AnalyticsBridge(Context context, String applicationId) {
        super(context, applicationId);
    }
}
