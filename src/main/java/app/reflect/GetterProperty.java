/*
 * Property read from a receiver: get(obj) returns the value, getGetter returns the getter.
 */
package app.reflect;

public interface GetterProperty extends PropertyInfo, kotlin.jvm.functions.Function1 {
    Object get(Object obj);

    Object getDelegate(Object obj);

    GetterFunction getGetter();
}
