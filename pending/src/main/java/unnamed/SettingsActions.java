package unnamed;

public class SettingsActions {
}
