package unnamed;

public class SettingsPanels {
}
