// Plain stand-in for a Fragment as a merged FragmentManager case hands it an activity result
// (the name is a misleading rename of Fragment); never reached by a job.
package fragment;

public class InteriorDesignRepository {
    public void deliverResult(int requestCode, int resultCode, android.content.Intent data) {
    }
}
