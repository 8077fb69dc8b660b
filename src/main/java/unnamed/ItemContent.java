/*
 * Dispatches composable list content on variant, with first and second holding whatever that
 * variant needs. The four-argument form handles variant 5 itself. Any other variant goes to the
 * three-argument form with the index dropped, which handles variant 10 and fails for the rest.
 */
package unnamed;

import java.util.List;

/**
 * Composable content of lazy-list items, one body per variant; inferred from the call sites:
 * 5 the item rows of a ListSection (SwitchFunction 125): the item at the index, by its shown name;
 * 10 the footer of the theme list (ReaderActionFunction 2): a confirm row, active once a theme
 * is selected, that passes the selection and its state to onSelect.
 */
public final class ItemContent {
    public final Object first;
    public final int variant;
    public final Object second;

    public ItemContent(Object first, Object second, int variant) {
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    /**
     * Sets the same fields with the last two arguments swapped, so callers can pass variant in
     * either position.
     */
    public ItemContent(Object first, int variant, Object second) {
        this(first, second, variant);
    }

    /** An items(...) content: the item scope, the index, the composer and the changed flags. */
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (this.variant == 5) {
            List items = (List) this.first;
            // index must be an Integer within the list, or the cast or the get throws. This path
            // has no skip check, so the row is emitted again every time it composes.
            Object item = items.get((Integer) index);
            composer.startReplaceGroup(1193700005);
            ShelfBody.row(1193700006, ListSection.rowModifier(), 0.0F, composer,
                    c -> ShelfBody.label(ListSection.labelOf(item), 15, null, c));
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        return invoke(scope, composerArg, changedArg);
    }

    /** An item(...) content: the item scope, the composer and the changed flags. */
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips the body when the composer allows it; for example, changed 16 masks to 16 and
        // gives false.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.variant) {
            case 10: {
                BiCallback onSelect = (BiCallback) this.first;
                MutableState selectedState = (MutableState) this.second;
                // The selection is read once here and captured by the click lambda. The label
                // colour is unspecified when a theme is selected and the info colour when none is.
                Object selected = selectedState.getValue();
                long color = selected != null ? ColorValue2.unspecified : TextDisplay.INFO_COLOR;
                ShelfBody.row(1193700010, ListSection.rowModifier(), 0.0F, composer,
                        c -> ListSection.clickableText(StringResources.localize("确定"), color, (Action) () -> {
                            // A click with no selection does nothing.
                            if (selected != null) {
                                onSelect.invoke(selected, selectedState);
                            }
                            return Unit.INSTANCE;
                        }, c));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ItemContent variant " + this.variant);
        }
    }
}
