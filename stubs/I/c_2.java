// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package I;

/** Future callback. */
public interface c_2 {
    void c(Object value);

    void u(Throwable t);
}
