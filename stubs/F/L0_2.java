// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package F;

/** Use case config builder. */
public interface L0_2 {
    e0_2 l();

    M0_2 m();
}
