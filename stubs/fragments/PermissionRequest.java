// Plain stand-in for internals of androidx.fragment (a pending permission request) that only
// merged library cases reference; never reached by a job.
package fragments;

public class PermissionRequest {
    /** Internal id of the requesting fragment. */
    public String who;
    public int requestCode;
}
