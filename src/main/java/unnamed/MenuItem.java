/*
 * Describes one clickable entry. The first constructor applies the defaults mask and uses the
 * label as key with no icon attribute. The second builds a toolbar item with an explicit key and
 * icon attribute and default flags.
 */
package unnamed;

/**
 * One entry of an action sheet or dialog button row: its label, whether it is destructive (drawn
 * in the warning colour), an optional colour (packed ARGB long) overriding the default, whether
 * it is disabled, and its click action. The trailing int is the compiled constructor's defaults
 * mask: bit 1 destructive, bit 2 color, bit 3 disabled take their defaults. ButtonItem,
 * ButtonSpec and DialogButton are other names for it. A text toolbar item is one too:
 * its key, label, icon attribute and click.
 */
public class MenuItem {
    public final String label;
    public final boolean destructive;
    public final Long color;
    public final boolean disabled;
    public final Object onClick;
    public final Object key;
    public final int iconAttr;

    public MenuItem(String label, boolean destructive, Long color, boolean disabled, Object onClick, int defaults) {
        this.label = label;
        // A set defaults bit wins over the argument. For example, defaults 6 gives destructive
        // false and color null, and disabled stays as passed.
        this.destructive = (defaults & 2) == 0 && destructive;
        this.color = (defaults & 4) != 0 ? null : color;
        this.disabled = (defaults & 8) == 0 && disabled;
        this.onClick = onClick;
        // The label doubles as the key, so two items with the same label have equal keys.
        this.key = label;
        this.iconAttr = 0;
    }

    public MenuItem(Object key, String label, int iconAttr, Object onClick) {
        this.label = label;
        this.destructive = false;
        this.color = null;
        this.disabled = false;
        this.onClick = onClick;
        this.key = key;
        this.iconAttr = iconAttr;
    }
}
