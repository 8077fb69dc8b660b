package unnamed;

public class ScreenSettingsStore {
}
