package unnamed;

public class SettingsItemModel {
}
