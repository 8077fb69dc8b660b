/*
 * Immutable holder of four packed colour values; an item uses textColor and iconColor while
 * enabled and the two disabled colours otherwise, as ContextMenuUi.item does.
 */
package unnamed;

/**
 * The colours of a context menu (Compose's ContextMenuColors): the label
 * colour and the leading icon's colour of an enabled item, and of a disabled one. Its menu items
 * (SwitchableComposeLambda kind 2, the items ContentContainer.add collects) are composed with
 * them, and ContentContainer.render hands them to each item: the readable files called it
 * ContainerScope there (a PDF form's field scope, another meaning), so those sites were pointed
 * here.
 */
public final class ContextMenuColors {
    /**
     * Colours are kept as longs, the packed form that the text and icon calls take.
     */
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }
}
