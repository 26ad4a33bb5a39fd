// Stand-in under the invented name base.FunctionMarker: the real kotlin.Function marker interface
// (the functions.* interfaces extend it), Java-visible; it adds nothing.
package base;

@SuppressWarnings("rawtypes")
public interface FunctionMarker extends kotlin.Function<Object> {
}
