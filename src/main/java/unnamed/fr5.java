package unnamed;

/**
 * The short name of Unit, the value of lambdas without a result: a is Unit.INSTANCE (UnitValue,
 * which is meant to implement fr5 so that the one object stands under both names; until it
 * does, a is a separate unit object).
 */
public interface fr5 extends Unit {
    fr5 a = ((Object) Unit.INSTANCE) instanceof fr5 ? (fr5) (Object) Unit.INSTANCE : new fr5() {
        @Override
        public String toString() {
            return "kotlin.Unit";
        }
    };
}
