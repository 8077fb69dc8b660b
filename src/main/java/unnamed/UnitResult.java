/*
 * The double cast always compiles. At class initialization it succeeds only because UnitValue, the
 * class of Unit.INSTANCE, implements UnitResult; otherwise it would throw ClassCastException.
 */
package unnamed;

/**
 * Another name for Unit, the value of lambdas without a result: INSTANCE and VALUE are
 * Unit.INSTANCE (UnitValue, which is meant to implement UnitResult so that the one object
 * stands under both names).
 */
public interface UnitResult extends Unit {
    UnitResult INSTANCE = (UnitResult) (Object) Unit.INSTANCE;
    UnitResult VALUE = INSTANCE;
}
