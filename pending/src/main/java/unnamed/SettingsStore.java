package unnamed;

public class SettingsStore {
}
