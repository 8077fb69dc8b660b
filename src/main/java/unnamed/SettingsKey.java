/*
 * A key wrapping one CacheChild taken from a SettingsBuilder; equality and hashing depend only on
 * that value. DEFAULT is built from CacheChild.create(2, 1, 5).
 */
package unnamed;

import java.util.Objects;

public final class SettingsKey {

    public static final SettingsKey DEFAULT;
    public final CacheChild value;

    static {
        SettingsBuilder settingsBuilder = new SettingsBuilder(0, false);
        settingsBuilder.value = CacheChild.create(2, 1, 5);
        DEFAULT = new SettingsKey(settingsBuilder);
    }

    public SettingsKey(SettingsBuilder settingsBuilder) {
        // The builder's value must be a CacheChild, or the cast throws ClassCastException.
        this.value = (CacheChild) settingsBuilder.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SettingsKey) {
            SettingsKey key = (SettingsKey) obj;
            if (this.value.equals(key.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every other array entry is a constant, so keys that are equal by value hash equally.
        Object[] objArr = {this.value, null, null, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE};
        return Objects.hash(objArr);
    }
}
