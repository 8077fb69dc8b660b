package unnamed;

/**
 * Another name for Function0 (a factory with no arguments, called through invoke); this
 * interface only adds the name.
 */
public interface Producer extends Function0 {
}
