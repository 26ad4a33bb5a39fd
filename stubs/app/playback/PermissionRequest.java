// Plain stand-in for FragmentManager's LaunchedFragmentInfo (the fragment key and request code of
// a launched request) as a merged library case reads it; never reached by a job.
package app.playback;

public class PermissionRequest {
    public String fragmentKey;
    public int requestCode;
}
