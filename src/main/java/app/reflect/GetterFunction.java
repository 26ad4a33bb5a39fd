/*
 * Getter as a function: a SimpleFunction that is also a one-argument Function1.
 */
package app.reflect;

public interface GetterFunction extends SimpleFunction, kotlin.jvm.functions.Function1<Object, Object> {
}
