// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package P2;

/** Player. */
public interface P_2 {
}
