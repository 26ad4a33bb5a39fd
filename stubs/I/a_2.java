// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package I;

/** Async function. */
public interface a_2 {
    y8.c_2 apply(Object value);
}
