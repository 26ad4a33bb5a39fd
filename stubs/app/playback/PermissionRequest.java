// Plain stand-in for FragmentManager's LaunchedFragmentInfo (the fragment key and request code of
// a launched request) as an R8-merged library case reads it; never reached by a job.
package app.playback;

public class PermissionRequest {
    public String fragmentKey;
    public int requestCode;
}
