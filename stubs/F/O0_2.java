// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package F;

/** Capture type of a use case. */
public enum O0_2 {
    STREAM_SHARING
}
