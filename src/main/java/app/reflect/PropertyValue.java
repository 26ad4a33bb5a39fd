package app.reflect;

/**
 * Reads a value without a receiver, and can also be invoked as a Function0.
 */
public interface PropertyValue extends PropertyInfo, functions.Function0 {
    Object get();
}
