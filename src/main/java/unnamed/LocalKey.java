/*
 * A composition-local key type that passes its name and default to ProvidableLocalKey and adds no
 * behaviour.
 */
package unnamed;

/**
 * Another name for a composition local. It extends CompositionLocal, which holds the
 * behaviour, and CompositionLocalKey extends it, so every local passes as a LocalKey.
 */
public class LocalKey extends ProvidableLocalKey {
    public LocalKey(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
