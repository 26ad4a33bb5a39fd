/*
 * Property read without a receiver: get() returns the value, and it is also a Function0.
 */
package app.reflect;

public interface PropertyValue extends PropertyInfo, kotlin.jvm.functions.Function0 {
    Object get();
}
