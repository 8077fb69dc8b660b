/*
 * Draws the menu list body as one column of rows. invoke skips all work when the composer reports
 * nothing changed; otherwise it places each item in a movable group keyed by the item and draws it
 * with row. row works out text, colour, enabled state and click for the item, then draws it as a
 * padded, full-width clickable label. The three-argument invoke drops the scope and delegates.
 */
package unnamed;

import java.util.List;

/**
 * The rows of the menu list that ComposeContentLambda3's list body hands to
 * MenuComposables.list (inferred from the call site): one row per item, a MenuItem showing its
 * label (in its own colour, destructive ones in red, disabled ones in hintColor) and calling its
 * onClick when tapped, any other item its text in textColor. The progress state is the list's
 * scroll position, held for it; iconColor is the rows' icon tint.
 */
public final class MenuItemsLambda implements Function2, ContentFunction2 {
    public final List items;
    public final ProgressState progressState;
    public final long iconColor;
    public final long textColor;
    public final long hintColor;

    public MenuItemsLambda(List items, ProgressState progressState, long iconColor, long textColor, long hintColor) {
        this.items = items;
        this.progressState = progressState;
        this.iconColor = iconColor;
        this.textColor = textColor;
        this.hintColor = hintColor;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The low bit and the (changed & 3) != 2 test come from the changed flags. When
        // shouldExecute is false, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ShelfBody.column(-886104055, SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 0.0F, composer, c -> {
                for (Object item : this.items) {
                    // Keying each row's group by its item lets the composer keep a row's state
                    // when items are reordered.
                    c.startMovableGroup(-886104054, item);
                    row(item, c);
                    c.endMovableGroup();
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void row(Object item, Composer composer) {
        String text;
        long color;
        boolean enabled;
        Object onClick;
        if (item instanceof MenuItem) {
            MenuItem menuItem = (MenuItem) item;
            text = menuItem.label;
            enabled = !menuItem.disabled;
            // Colour precedence: disabled gives hintColor, then the item's own colour, then red
            // for destructive, then textColor. For example, a destructive item with no colour is
            // drawn in ColorLong.pack(0xFFE53935).
            color = !enabled ? this.hintColor : menuItem.color != null ? menuItem.color : menuItem.destructive ? ColorLong.pack(0xFFE53935) : this.textColor;
            onClick = menuItem.onClick;
        } else {
            text = String.valueOf(item);
            color = this.textColor;
            // Items that are not a MenuItem show their string form and are never clickable.
            enabled = false;
            onClick = null;
        }
        Action click = () -> {
            if (onClick != null) {
                // The click only fires when the item has an onClick; otherwise tapping does
                // nothing and returns Unit.
                ComposerBase.invokeLambda(onClick);
            }
            return Unit.INSTANCE;
        };
        Modifier modifier = ComposeUtils.padding(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), enabled, null, click, 0), 16.0F, 12.0F);
        // A null label is shown as an empty string instead of passing null to label.
        ShelfBody.column(-886104053, modifier, 0.0F, composer, c -> ShelfBody.label(text == null ? "" : text, 15, null, color, c));
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
