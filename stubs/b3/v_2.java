// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package b3;

/** Format support check. */
public interface v_2 {
    int d(Object format);
}
