/*
 * Draws a PanelModel inside a replaceable group as a column spaced 4 apart. The column holds an
 * optional title, then one row per item with two tap targets, then an optional close entry. Each
 * row's lambdas capture their own item, so a tap hands back that item and not the last one in the
 * loop.
 */
package unnamed;

/**
 * The body of a panel (ScreenLambda 0): its title (when showTitle), one row per item (a tap gives
 * the item to onItemClick) and, when closable, a close row that runs onClose. onItemLongClick is
 * the panel's second item action, given the item of a row's second tap target. Inferred from the
 * call site (the PanelModel it draws and the actions it is handed).
 */
public final class PanelContent {
    private PanelContent() {
    }

    public static void render(PanelModel panel, boolean showTitle, boolean closable, Action1 onItemClick, Action0 onClose,
            Action1 onItemLongClick, Composer composer, int changed) {
        // This group must be closed by the endReplaceGroup below, on every path.
        composer.startReplaceGroup(-1560500001);
        ShelfBody.column(-1560500002, ListSection.rowModifier(), 4.0F, composer, c -> {
            if (showTitle) {
                ShelfBody.label(panel.title, 16, FontWeights.semiBold, c);
            }
            for (PanelItem item : panel.items) {
                // The item id's hashCode is the row's first argument, so a null id throws here.
                ShelfBody.row(item.id.hashCode(), null, 8.0F, c, r -> {
                    ListSection.clickableText(item.title, ColorValue2.unspecified, (Action) () -> onItemClick.invoke(item), r);
                    // The second target shows a fixed glyph in the info colour and calls
                    // onItemLongClick on a plain tap.
                    ListSection.clickableText("⋯", TextDisplay.INFO_COLOR, (Action) () -> onItemLongClick.invoke(item), r);
                });
            }
            if (closable) {
                // onClose is passed as it is, not wrapped like the item callbacks.
                ListSection.clickableText(StringResources.localize("关闭"), ColorValue2.unspecified, onClose, c);
            }
        });
        composer.endReplaceGroup();
    }
}
