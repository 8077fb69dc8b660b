package unnamed;

/**
 * The short name of Function0, a callable without arguments (invoke()). One thing with
 * Function0; it only extends it.
 */
public interface id1 extends Function0 {
}
