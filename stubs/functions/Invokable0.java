// Stand-in under the invented name functions.Invokable0: the real kotlin.jvm.functions.Function0, as a Java-visible interface
// (Java cannot see Kotlin typealiases); it adds nothing to the real type.
package functions;

@SuppressWarnings("rawtypes")
public interface Invokable0 extends kotlin.jvm.functions.Function0<Object>, base.FunctionMarker {
}
