// Stand-in under the invented name text.StringBuilders: the append-then-toString of a Kotlin
// data-class toString (StringBuilder.append(value).append(suffix).toString()).
package text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
