// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package F;

/** Readable config. */
public interface e0_2 {
}
