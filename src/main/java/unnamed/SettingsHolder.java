/*
 * One Settings instance is created when the class loads. The private constructor stops any other
 * holder instance from being made.
 */
package unnamed;

/** Holds the current Settings instance that label formatting reads. */
public final class SettingsHolder {
    public static final Settings current = new Settings();

    private SettingsHolder() {
    }
}
