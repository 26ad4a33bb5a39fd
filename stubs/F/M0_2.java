// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package F;

/** Use case config. */
public interface M0_2 {
    /** Option of the capture type. */
    Object m0 = new Object();
}
