/*
 * Holds an immutable value for one card list row: its three final fields are set once in the
 * constructor and read as they are, with no equality or null checks.
 */
package unnamed;

/**
 * One entry of a help card's item list (SwitchableComposeLambda kind 5): its label, its icon and
 * whether it is destructive (drawn in red). A name of its own because MenuEntry, the
 * name most files use, is the long-press menu entry (label, icon resource, click, icon size).
 */
public final class CardMenuEntry {
    public final String label;
    public final ImageVectorBase icon;
    public final boolean isDestructive;

    public CardMenuEntry(String label, ImageVectorBase icon, boolean isDestructive) {
        this.label = label;
        this.icon = icon;
        this.isDestructive = isDestructive;
    }
}
