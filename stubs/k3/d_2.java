// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package k3;

/** Seek map. */
public interface d_2 {
    long e(long value);
}
