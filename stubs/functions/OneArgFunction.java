// Stand-in under the invented name functions.OneArgFunction: the real kotlin.jvm.functions.Function1, as a Java-visible interface
// (Java cannot see Kotlin typealiases); it adds nothing to the real type.
package functions;

@SuppressWarnings("rawtypes")
public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object>, base.FunctionMarker {
}
