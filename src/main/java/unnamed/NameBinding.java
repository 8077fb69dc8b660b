/*
 * A plain holder pairing a string key with an untyped action. toString prints both, and equality
 * stays by identity because equals is not overridden.
 */
package unnamed;

/** A semantics value that binds a name (key) to the action run for it. */
public final class NameBinding {
    public final String key;
    public final Object action;

    public NameBinding(String key, Object action) {
        this.key = key;
        this.action = action;
    }

    @Override
    public String toString() {
        return "NameBinding(key=" + key + ", action=" + action + ")";
    }
}
