/*
 * One static, mutable icon slot shared across the process. It starts as null, and nothing in this
 * class fills it.
 */
package unnamed;

/** Cache of the Outlined.Label icon: built on first use by the menu that shows it, then reused. */
public final class LabelIcons {
    public static VectorIcon label;

    private LabelIcons() {
    }
}
