// Plain stand-in for CameraX's OptionsBundle under the name it has in the app (not served
// here): a config of option -> value; `a` retrieves, `i` copies.
package F;

import java.util.LinkedHashMap;
import java.util.Map;

/** Options bundle. */
public class k0_2 {
    /** The options and their values. */
    protected final Map<Object, Object> options = new LinkedHashMap<>();

    /** The value of {@code option}; throws IllegalArgumentException when unset. */
    public Object a(Object option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return options.get(option);
    }

    /** An immutable copy of {@code config}. */
    @SuppressWarnings("unchecked")
    public static <T> T i(Object config) {
        k0_2 copy = new k0_2();
        // Other configs give an empty copy; CameraX's OptionsBundle.from copies theirs.
        if (config instanceof k0_2) {
            copy.options.putAll(((k0_2) config).options);
        }
        return (T) copy;
    }
}
