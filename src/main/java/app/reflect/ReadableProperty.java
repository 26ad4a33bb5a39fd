/*
 * Joins GetterProperty with PropertyInfo and adds no members of its own.
 */
package app.reflect;

public interface ReadableProperty extends GetterProperty, PropertyInfo {
}
