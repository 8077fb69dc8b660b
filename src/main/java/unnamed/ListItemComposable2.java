/*
 * Renders one cover card for each index of a lazy list of strings and marks the card whose string
 * equals selected. The change flags passed in are widened with this call's own checks of the scope
 * and the index, and then decide whether to compose or skip. The card's select and edit actions
 * are kept in the composer's slots and rebuilt only when a captured value changes.
 */
package unnamed;

import java.util.List;

public final class ListItemComposable2 implements IndexedItemContent {
    public final List items;
    public final String selected;
    public final boolean enabled;
    public final Action onSelect;
    public final ValueCallback3 onDelete;
    public final ValueCallback3 onEdit;

    public ListItemComposable2(List list, String string, boolean bl, Action action, ValueCallback3 callback3, ValueCallback3 callback32) {
        this.items = list;
        this.selected = string;
        this.enabled = bl;
        this.onSelect = action;
        this.onDelete = callback3;
        this.onEdit = callback32;
    }

    @Override
    public final Object d(Object object, Object object2, Object object3, Object object4) {
        LazyItemScope listItemModel = (LazyItemScope)object;
        int index = ((Number)object2).intValue();
        ComposerBase composer = (ComposerBase)object3;
        int changed = ((Number)object4).intValue();
        int flags;
        // When bits 1 and 2 carry nothing (0), the scope is checked here: 4 means changed, 2 means
        // unchanged. Bits 4 and 5 do the same for the index, with 32 and 16.
        if ((changed & 6) == 0) {
            flags = (composer.changed(listItemModel) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Composition is skipped only when the flags masked with 0x93 equal 146. For example, 2
        // (scope same) with 16 (index same) and 128 gives 146 and skips, while 2|32|128 masks to
        // 130 and composes.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            String item = (String)this.items.get(index);
            composer.startReplaceGroup(1737038033);
            // The mark is plain string equality, so every list entry equal to selected is drawn as
            // selected.
            boolean bl = this.selected.equals(item);
            boolean enabled = this.enabled;
            boolean enabledChanged = composer.changed(enabled);
            Action onSelect = this.onSelect;
            boolean selectChanged = enabledChanged | composer.changed(onSelect);
            ValueCallback3 onDelete = this.onDelete;
            // The select action captures enabled, onSelect, onDelete and the item, so a change in
            // any of them rebuilds it.
            boolean selectInvalid = selectChanged | composer.changed(onDelete) | composer.changed(item);
            Object cachedSelect = composer.rememberedValue();
            SlotMarker empty = SlotMarkers.EMPTY;
            // Reuse the remembered callbacks unless their inputs changed
            if (selectInvalid || cachedSelect == empty) {
                cachedSelect = new ConditionalCallback(enabled, onSelect, onDelete, item);
                composer.updateRememberedValue(cachedSelect);
            }
            Action selectAction = (Action)cachedSelect;
            ValueCallback3 onEdit = this.onEdit;
            boolean editInvalid = composer.changed(onEdit) | composer.changed(item);
            Object cachedEdit = composer.rememberedValue();
            if (editInvalid || cachedEdit == empty) {
                cachedEdit = new ContextMenuCallback(onEdit, 1, item);
                composer.updateRememberedValue(cachedEdit);
            }
            CoverCardKt.CoverCard("", item, null, item, bl, false, true, selectAction, (Action)cachedEdit, composer, 1769862);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitType.UNIT;
    }
}
