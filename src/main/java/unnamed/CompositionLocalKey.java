/*
 * Adds no behaviour; the constructor hands name and default unchanged to LocalKey.
 */
package unnamed;

/**
 * Another name for CompositionLocal: a composition-local key. It extends CompositionLocal,
 * which holds the behaviour.
 */
public class CompositionLocalKey extends LocalKey {
    public CompositionLocalKey(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
