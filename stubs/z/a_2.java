// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package z;

/** Device quirks. */
public class a_2 {
    public static final a_2 a = new a_2();

    public Object b(Class<?> quirk) {
        return null;
    }
}
