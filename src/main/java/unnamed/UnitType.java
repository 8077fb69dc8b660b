/*
 * UNIT is chosen at class initialization. Because UnitValue implements UnitType, the instanceof
 * test holds and UNIT is Unit.INSTANCE itself.
 */
package unnamed;

/**
 * Another name for Unit, the value of lambdas without a result: UNIT is Unit.INSTANCE (UnitValue,
 * which is meant to implement UnitType so that the one object stands under both names; until it
 * does, UNIT is a separate unit object).
 */
public interface UnitType extends Unit {
    /**
     * The anonymous fallback prints the same text as UnitValue but is a different object, so ==
     * against Unit.INSTANCE would be false if it were used.
     */
    UnitType UNIT = ((Object) Unit.INSTANCE) instanceof UnitType ? (UnitType) (Object) Unit.INSTANCE : new UnitType() {
        @Override
        public String toString() {
            return "kotlin.Unit";
        }
    };
}
