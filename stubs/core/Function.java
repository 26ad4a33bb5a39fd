// Stand-in under the invented name core.Function: the real kotlin.Function marker interface, as a
// Java-visible interface (Java cannot see Kotlin typealiases); it adds nothing to the real type.
package core;

public interface Function extends kotlin.Function<Object> {
}
