// Stand-in under the invented name base.UnitValue: holds the real kotlin.Unit instance.
package base;

public final class UnitValue {
    /** kotlin.Unit.INSTANCE. */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
