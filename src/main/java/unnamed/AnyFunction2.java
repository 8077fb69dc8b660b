package unnamed;

/**
 * Another name for Function2, a callable with two arguments (invoke(Object, Object)); composable
 * lambdas (composer, changed flags) have this shape. One thing with Function2; it only extends it.
 */
public interface AnyFunction2 extends Function2 {
}
