/*
 * Draws a selectable list card: a rounded, full-width surface with one clickable, rounded surface
 * per item. The outer invoke gives the themed surface a remembered body, and the body loops over
 * items inside a separate group for each index. The selected index lives in the shared
 * IntStateHolder. A click sets it first, then tells onSelect, then runs onClick, so both callbacks
 * already see the new selection.
 */
package unnamed;

import java.util.List;

/**
 * The reader panel's switcher card (StatsSectionContent adds it when there are two or more
 * items): a full-width themed surface with 10dp rounded corners listing the items, each shown as
 * its own text in a clickable surface, the selected one (layout's index) in the active colour.
 * Clicking an item selects it, hands its index to onSelect and runs onClick. (Inferred from the
 * constructor's inputs and the overlay card beside it.)
 */
public final class StatsSectionSwitcher implements ContentFunction2 {
    public final List items;
    public final long activeColor;
    public final long surfaceColor;
    public final long contentColor;
    public final long labelColor;
    public final IntStateHolder selected;
    public final ValueCallback3 onSelect;
    public final Action onClick;

    public StatsSectionSwitcher(List items, long activeColor, long surfaceColor, long contentColor, long labelColor, IntStateHolder selected, ValueCallback3 onSelect, Action onClick) {
        this.items = items;
        this.activeColor = activeColor;
        this.surfaceColor = surfaceColor;
        this.contentColor = contentColor;
        this.labelColor = labelColor;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            AnyFunction2 body = (c, f) -> {
                Composer inner = (Composer) c;
                int flags = (Integer) f;
                if (inner.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The selection is read once per pass, so every item in one pass is colored
                    // against the same index.
                    int current = this.selected.get();
                    for (int i = 0; i < this.items.size(); i++) {
                        final int index = i;
                        // Items are shown through String.valueOf, so any object works and a null
                        // item shows as "null".
                        final String text = String.valueOf(this.items.get(i));
                        // Adding the index to the group key gives each item its own group, and
                        // each must be closed by the end call at the bottom of the loop.
                        inner.startReplaceGroup(-102066177 + i);
                        // index and text are final copies for each iteration, so every click
                        // lambda keeps its own item.
                        Action select = () -> {
                            this.selected.set(index);
                            this.onSelect.invoke(index);
                            // The click's result is onClick's result.
                            return this.onClick.invoke();
                        };
                        AnyFunction2 label = (lc, lf) -> {
                            // The label spans the full width in the label color, at text size 13
                            // with line height 18.
                            TextPanel.show(text, SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f), this.labelColor, BitsHelpers.sp(13), null, null, 0L, null, new TextAlignment(3), BitsHelpers.sp(18), 0, false, 0, 0, null, null, (ComposerBase) lc, 24624, 48, 259048);
                            return Unit.INSTANCE;
                        };
                        // Only the selected item gets the active color, and all the others use the
                        // surface color.
                        ComposeHelpers.ClickableThemedSurface(select, Modifier2.EMPTY, true, CornerShapes.roundedCorners(8.0f), index == current ? this.activeColor : this.surfaceColor, this.contentColor, ComposeRuntime.rememberLambda(-102066177, label, inner), inner, 0);
                        inner.end(false);
                    }
                } else {
                    inner.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            ComposeHelpers.ThemedSurface(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f), CornerShapes.roundedCorners(10.0f), this.surfaceColor, 0L, 0.0f, null, ComposeRuntime.rememberLambda(-102066177, body, composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
