// Join for the invented name tasks.TaskSource: the real Play Tasks SuccessContinuation, as the
// R8-merged Java class app.bridge2.SharedDelegate implements it.
package tasks;

import com.google.android.gms.tasks.SuccessContinuation;

public interface TaskSource extends SuccessContinuation<Object, Object> {
}
