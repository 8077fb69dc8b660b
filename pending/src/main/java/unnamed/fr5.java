package unnamed;

/**
 * The short name of Unit, the value of lambdas without a result: a is Unit.INSTANCE (UnitValue,
 * which is meant to implement fr5 so that the one object stands under both names).
 */
public interface fr5 extends Unit {
    fr5 a = (fr5) (Object) Unit.INSTANCE;
}
