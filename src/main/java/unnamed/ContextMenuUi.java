/*
 * Builds the item's modifier, then a row holding an optional icon box and the label. Both the
 * colours and clickability follow the single flag on.
 */
package unnamed;

/**
 * One context-menu item (Compose's ContextMenuItem), called by SwitchableComposeLambda kind 2 in
 * place of ProvideAndHashHelpers.d.e (ProvideAndHashHelpers is in src and cannot name the menu colours): a row as wide as the menu, at
 * least 48 dp high, 12 dp padding at the sides, clickable while enabled (running onClick); in it
 * the leading icon, when given, in a 24 dp box (invoked with the scope's icon colour as a boxed
 * long, the composer and 0), then the label on one line, 14 sp, both in the menu colours for the
 * enabled state or the disabled one.
 */
public final class ContextMenuUi {
    private ContextMenuUi() {
    }

    public static void item(String label, Boolean enabled, ContextMenuColors colors, ContentFunction2 leadingIcon, Action onClick, ComposerBase composer,
            int changed) {
        Composer c = (Composer) composer;
        // A null enabled counts as disabled: the row is then not clickable and uses the disabled
        // colours.
        boolean on = enabled != null && enabled;
        c.startReplaceGroup(-1306829560);
        // clickable is applied first, so the fill, the minimum height and the padding all sit
        // inside the click target; Float.NaN as the maximum height leaves only the 48 dp minimum.
        Modifier modifier = ComposeUtils.padding(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(
                ClickModifiers.clickable(Modifier2.Instance, on, label, onClick, 0), 1.0F), 48.0F, Float.NaN), 12.0F, 0.0F);
        ShelfBody.row(-1306829561, modifier, 12.0F, c, cc -> {
            // Each branch opens and closes its own group, so switching between icon and no icon
            // replaces that group instead of reusing the other branch's slots.
            if (leadingIcon != null) {
                cc.startReplaceGroup(-1306829562);
                long iconColor = on ? colors.iconColor : colors.disabledIconColor;
                ShelfBody.column(-1306829563, SizeModifiers.size(Modifier2.Instance, 24.0F), 0.0F, cc,
                        ic -> leadingIcon.invoke(iconColor, ic, 0));
                cc.endReplaceGroup();
            } else {
                cc.startReplaceGroup(-1306829564);
                cc.endReplaceGroup();
            }
            TextPanel.text(label, null, on ? colors.textColor : colors.disabledTextColor, Bits.sp(14), null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, cc, 0, 0, 0);
        });
        c.endReplaceGroup();
    }
}
