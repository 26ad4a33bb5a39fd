// Stand-in under the invented name functions.NoArgFunction: the real kotlin.jvm.functions.Function0, as a Java-visible interface
// (Java cannot see Kotlin typealiases); it adds nothing to the real type.
package functions;

@SuppressWarnings("rawtypes")
public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object>, base.FunctionMarker {
}
