package unnamed;

/** The shared text-formatting settings that label builders read (SettingsHolder.current). */
public final class Settings {
}
