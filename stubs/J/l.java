// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package J;

/** Target config options. */
public class l {
    public static final Object t0 = new Object();
    public static final Object s0 = new Object();
}
