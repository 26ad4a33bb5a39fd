/*
 * Extends ReflectFunction without adding members; GetterFunction builds on it.
 */
package app.reflect;

public interface SimpleFunction extends ReflectFunction {
}
