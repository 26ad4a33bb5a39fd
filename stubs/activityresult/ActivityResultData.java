// Plain stand-in for an activity result as a merged FragmentManager case reads its fields
// (resultCode, data); never reached by a job.
package activityresult;

public class ActivityResultData {
    public int resultCode;
    public android.content.Intent data;
}
