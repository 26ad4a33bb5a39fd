/*
 * Property declaration that adds const and lateinit flags to Invocable.
 */
package app.reflect;

public interface PropertyInfo extends Invocable {
    boolean isConst();

    boolean isLateinit();
}
