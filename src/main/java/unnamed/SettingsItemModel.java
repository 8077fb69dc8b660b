package unnamed;

/** One row of a settings list, drawn by SettingsComposablesKt.SettingsItem. */
public class SettingsItemModel {
}
