// Stand-in under the invented name functions.Invokable1: the real kotlin.jvm.functions.Function1, as a Java-visible interface
// (Java cannot see Kotlin typealiases); it adds nothing to the real type.
package functions;

@SuppressWarnings("rawtypes")
public interface Invokable1 extends kotlin.jvm.functions.Function1<Object, Object>, base.FunctionMarker {
}
