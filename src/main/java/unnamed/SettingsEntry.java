/*
 * An immutable row of three values set once by the constructor. Nothing checks for null, so a null
 * value or a null action passes straight through to whoever reads it.
 */
package unnamed;

/**
 * One row of the settings tab's root list (ReaderUiHelpers.ShowSettingsEntry): its title, the
 * value shown at its end (may be null) and the action a tap runs.
 */
public final class SettingsEntry {
    public final String title;
    public final String value;
    public final Action onClick;

    public SettingsEntry(String title, String value, Action onClick) {
        this.title = title;
        this.value = value;
        this.onClick = onClick;
    }
}
