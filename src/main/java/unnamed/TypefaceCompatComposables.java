/*
 * Hand-written Compose functions that follow the composer's group protocol. showMenu and showTabs
 * open restart groups, skip their body when ScreenKit.shouldRun returns false, and register a
 * restart lambda that calls them again with the same arguments. section and itemsIndexed only open
 * replace groups and compose every time. Every ScreenKit column, box or row call is closed by
 * ScreenKit.end in reverse order of opening.
 */
package unnamed;

import java.util.List;

/**
 * The composables that callers reach as TypefaceCompatBase's statics (a Kotlin class; its
 * companion delegates here): a dropdown menu over MenuState, the main screen's bottom tab bar over
 * ShelfKind, and a list of indexed items placed in a rectangle. Each is inferred from its call's
 * arguments and laid out with ScreenKit / ShelfBody pieces.
 */
public final class TypefaceCompatComposables {
    private TypefaceCompatComposables() {
    }

    /**
     * A dropdown: the anchor, a tap on which opens or closes the menu; while the state is
     * expanded, the menu content below it on a rounded card (a tap on the card's items closes it).
     */
    public static void showMenu(MenuState state, ComposableLambda anchor, ComposableLambda items, Composer composer, int changed) {
        // Each group uses a fixed, distinct key so the composer can match it across
        // recompositions.
        composer.startRestartGroup(-1208911402);
        if (ScreenKit.shouldRun(composer, changed, state, anchor, items)) {
            AppColors colors = ScreenKit.colors(composer);
            // expanded is sampled once here, so everything drawn in this pass agrees on one value
            // even if the state changes during the pass.
            boolean expanded = state.isExpanded();
            // toggle reads isExpanded at tap time rather than the captured expanded, so two quick
            // taps flip the state twice instead of writing the same value.
            Action toggle = () -> {
                state.setExpanded(!state.isExpanded());
                return Unit.INSTANCE;
            };
            ScreenKit.column(composer, null, 4.0f);
            ScreenKit.box(composer, ScreenKit.clickable(ScreenKit.BASE, toggle, true), UiAlignment.CENTER_START);
            ScreenKit.slot(anchor, composer);
            ScreenKit.end(composer);
            // Both branches open a replace group with its own key, the collapsed one empty, so the
            // composer can tell the two shapes apart.
            if (expanded) {
                composer.startReplaceGroup(-1208911403);
                // The card carries the same toggle as the anchor, so any tap on it, including on
                // an item, collapses the menu.
                ScreenKit.column(composer, ComposeRuntime.padding(ScreenKit.clickable(ScreenKit.card(ScreenKit.BASE, colors.surfaceColor, 8.0f),
                        toggle, true), 0.0f, 8.0f), 0.0f);
                ScreenKit.slot(items, composer);
                ScreenKit.end(composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1208911404);
                composer.endReplaceGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block calls showMenu again with the same arguments, and with changed (bit 0
        // set) passed through Composer.updateChangedFlags.
        ScreenKit.restart(composer, (c, f) -> {
            showMenu(state, anchor, items, (Composer) c, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * The main screen's bottom tabs (as ShelfBottomBar draws them): one weighted entry per tab
     * (TabType, ShelfKind or DrawerEntry; all four sections when the list is empty), the current
     * section in bold; a tap hands the tab's section to onSelect.
     */
    public static void showTabs(List tabs, ShelfKind current, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1208911405);
        if (ScreenKit.shouldRun(composer, changed, tabs, current, onSelect)) {
            // A null or empty list falls back to every TabType value. A non-empty list is copied
            // with toArray, so changes to the list made later are not seen by this pass.
            Object[] entries = tabs == null || tabs.isEmpty() ? TabType.values() : tabs.toArray();
            Modifier barModifier = ComposeUtils.padding(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 0.0F, 6.0F);
            ShelfBody.layout(-1208911406, false, barModifier, Arrangements.SPACE_BETWEEN, UiAlignment.CENTER_VERTICALLY, composer, c -> {
                for (Object entry : entries) {
                    final ShelfKind kind = ShelfBottomBar.kindOf(entry);
                    // Keying the movable group by the entry lets each tab's composed state follow
                    // its entry if the list is reordered.
                    c.startMovableGroup(-1208911407, entry);
                    Action select = () -> {
                        // An entry that ShelfBottomBar.kindOf maps to null still draws a tab, but
                        // tapping it does nothing.
                        if (kind != null) {
                            onSelect.invoke(kind);
                        }
                        return Unit.INSTANCE;
                    };
                    // Weight 1 on every tab splits the bar's width evenly among them.
                    Modifier tabModifier = ComposeUtils.padding(SizeModifiers.withWeight(ClickModifiers.clickable(Modifier2.Instance, true, null, select, 0), 1.0F), 8.0F, 8.0F);
                    // Requiring a non-null kind means a null current bolds no tab.
                    boolean active = kind != null && kind == current;
                    ShelfBody.column(-1208911408, tabModifier, 0.0F, c, cc -> ShelfBody.label(Strings.localize(ShelfBottomBar.titleOf(entry)), 13,
                            active ? FontWeights.bold : null, cc));
                    c.endMovableGroup();
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            showTabs(tabs, current, onSelect, (Composer) c, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * count items, each composed by itemContent (a (scope, index, composer, changed) lambda), in a
     * column placed at the rectangle's top-left and as wide as it (px taken as dp).
     */
    /** A section: a full-width column padded by the horizontal and vertical padding (dp), holding the content slot. */
    public static void section(float horizontalPadding, float verticalPadding, ComposableLambda3 content, Composer composer, int changed) {
        // There is no restart group or skip check, so the section composes in full whenever its
        // caller does.
        composer.startReplaceGroup(-1208911411);
        ScreenKit.column(composer, ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), horizontalPadding, verticalPadding), 0.0f);
        ScreenKit.slot(content, composer);
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }

    public static void itemsIndexed(UpdateInfo rect, int count, Object itemContent, Composer composer, int changed) {
        composer.startReplaceGroup(-1208911409);
        // The column is shifted to the rectangle's left and top and given its width, clamped at
        // zero: left 40 and right 10 give width 0, not -30. A null rect leaves the base modifier.
        Modifier placed = rect == null ? ScreenKit.BASE
                : SizeModifiers.width(ComposeUtils.offset(ScreenKit.BASE, rect.left, rect.top, 0), Math.max(0.0f, rect.right - rect.left));
        ScreenKit.column(composer, placed, 0.0f);
        // A count of zero or less composes an empty column.
        for (int index = 0; index < count; index++) {
            // Each index gets a movable group keyed by the index; itemContent receives a null
            // scope, the boxed index and changed 0.
            composer.startMovableGroup(-1208911410, Integer.valueOf(index));
            ((kotlin.jvm.functions.Function4) itemContent).invoke(null, Integer.valueOf(index), composer, Integer.valueOf(0));
            composer.endMovableGroup();
        }
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }
}
