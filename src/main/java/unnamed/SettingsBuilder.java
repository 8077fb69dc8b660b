/*
 * Holds the parts of a SettingsKey while they are gathered: mode and locked are fixed by the
 * constructor, and value stays open for assignment. build passes the builder itself to
 * SettingsKey, so value has to be assigned first.
 */
package unnamed;

/**
 * Collects what a SettingsKey is made of: value, the cache value the key compares by (set before
 * the key is built). The constructor's int and flag are kept as given (SettingsKey.DEFAULT passes
 * 0 and false).
 */
public final class SettingsBuilder {
    public final int mode;
    public final boolean locked;
    public Object value;

    public SettingsBuilder(int mode, boolean locked) {
        this.mode = mode;
        this.locked = locked;
    }

    public SettingsKey build() {
        return new SettingsKey(this);
    }
}
