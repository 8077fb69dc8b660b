/*
 * Extends MenuItem, passing it the label, the destructive flag and onClick, with null and false
 * for its other slots. icon, requiresConfirmation and onClick are also kept in this class's own
 * fields. The four-argument constructor localizes the label and turns confirmation off. The masked
 * constructor clears each argument whose bit is set, then delegates.
 */
package unnamed;

/**
 * One entry of an action sheet (a MenuItem): its label, an optional icon, whether it is destructive (drawn in
 * the error colour), whether a tap asks for confirmation first, and what a tap runs. The theme screen's items
 * (label, icon, destructive, onClick) pass the Chinese literal, localized here.
 */
public final class ActionItem extends MenuItem {
    public final ImageVector icon;
    public final boolean requiresConfirmation;
    public final Function0 onClick;

    public ActionItem(String label, ImageVector icon, boolean destructive, Function0 onClick) {
        this(StringResources.localize(label), destructive, icon, false, onClick);
    }

    public ActionItem(String label, boolean destructive, ImageVector icon, boolean requiresConfirmation, Function0 onClick) {
        super(label, destructive, null, false, onClick, 0);
        this.icon = icon;
        this.requiresConfirmation = requiresConfirmation;
        this.onClick = onClick;
    }

    /** The constructor with defaults: a set bit in mask leaves that argument at its default (bit 1 destructive, 2 icon, 3 confirmation). */
    public ActionItem(String label, boolean destructive, ImageVector icon, boolean requiresConfirmation, Function0 onClick, int mask) {
        // Example: mask 6 forces destructive to false and icon to null, while requiresConfirmation
        // passes through unchanged.
        this(label, (mask & 2) == 0 && destructive, (mask & 4) != 0 ? null : icon, (mask & 8) == 0 && requiresConfirmation, onClick);
    }
}
