/*
 * A pop-up option entry that passes every argument, including the defaults mask, unchanged to the
 * SettingsRowItem constructor and adds nothing of its own.
 */
package unnamed;

/**
 * One entry of a pop-up option list under these callers' name: another name for SettingsRowItem
 * (which it extends): label, destructive, label colour, checked and action, with the defaults
 * mask last (bit 1 destructive, bit 2 colour, bit 3 checked).
 */
public final class MenuOption extends SettingsRowItem {
    public MenuOption(String label, boolean destructive, Color3 color, boolean checked, Action onClick, int defaults) {
        super(label, destructive, color, checked, onClick, defaults);
    }
}
