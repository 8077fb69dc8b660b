package unnamed;

public class FontSettingsUpdater {
}
