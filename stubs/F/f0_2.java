// Plain stand-in for CameraX's MutableOptionsBundle under the name it has in the app (not
// served here): `o` inserts an option.
package F;

/** Mutable options bundle. */
public class f0_2 extends k0_2 implements e0_2 {
    public void o(Object option, Object value) {
        options.put(option, value);
    }
}
