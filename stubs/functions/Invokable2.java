// Stand-in under the invented name functions.Invokable2: the real kotlin.jvm.functions.Function2, as a Java-visible interface
// (Java cannot see Kotlin typealiases); it adds nothing to the real type.
package functions;

@SuppressWarnings("rawtypes")
public interface Invokable2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, base.FunctionMarker {
}
