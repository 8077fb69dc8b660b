package unnamed;

/**
 * The short name of Function1, a callable with one argument (invoke(Object)). One thing with
 * Function1; it only extends it.
 */
public interface kd1 extends Function1 {
}
