/*
 * Four visibility levels, as returned by Invocable.getVisibility.
 */
package app.reflect;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

}
