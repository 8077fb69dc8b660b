package unnamed;

/**
 * The theme configuration a settings panel is themed with (SettingsPanels.PanelTheme takes the colors,
 * this configuration and the typography); its users only pass it on.
 */
public class ThemeConfig {
}
