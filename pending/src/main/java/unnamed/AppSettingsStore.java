package unnamed;

public class AppSettingsStore {
}
