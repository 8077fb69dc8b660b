/*
 * The one class behind every unit name; its private constructor allows no object other than
 * INSTANCE.
 */
package unnamed;

/** The single unit object; Unit.INSTANCE (and Unit.instance, UnitType.UNIT) are this same object. */
public final class UnitValue implements Unit, UnitType, UnitResult, VoidResult {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue instance = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        // Same text as UnitType's fallback, so printed output cannot tell the two objects apart.
        return "kotlin.Unit";
    }
}
