// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package S2;

/** Listener event. */
public interface i_2 {
    void invoke(Object listener);
}
