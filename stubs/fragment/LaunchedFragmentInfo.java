// Plain stand-in for FragmentManager's LaunchedFragmentInfo (the fragment key and request code of
// a launched request) as a merged library case reads it; never reached by a job.
package fragment;

public class LaunchedFragmentInfo {
    public String fragmentKey;
    public int requestCode;
}
