package unnamed;

/**
 * Another name for Function1, a callable with one argument (invoke(Object)). One thing with
 * Function1 and its other names; it only extends ValueCallback3, which joins them.
 */
public interface SingleArgFunction extends ValueCallback3 {
}
