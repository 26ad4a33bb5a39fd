// Stand-in under the invented name core.Unit: Java-visible view of the real kotlin.Unit (Java cannot
// see Kotlin typealiases); INSTANCE is the real Unit.
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
