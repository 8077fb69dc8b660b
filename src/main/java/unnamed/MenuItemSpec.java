package unnamed;

/** One entry of the reader's long-press menu: its label, icon drawable, click and icon size in dp. */
public final class MenuItemSpec {
    public final String label;
    public final int iconRes;
    public final Action onClick;
    public final float iconSize;

    public MenuItemSpec(String label, int iconRes, Action onClick, float iconSize) {
        this.label = label;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.iconSize = iconSize;
    }
}
