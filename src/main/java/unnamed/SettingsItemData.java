package unnamed;

/**
 * A row of a settings section: a switch (ToggleItemData) or a row that runs an action
 * (ActionItemData). The section renderer draws each by its kind.
 */
public abstract class SettingsItemData {
}
