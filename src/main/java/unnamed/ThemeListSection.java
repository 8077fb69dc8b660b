/*
 * Item body for a list. For each index it fetches the DrawerEntry, remembers a click action bound
 * to itemContent and that entry, and draws an option row with the stored paddings and spacing.
 */
package unnamed;

import java.util.List;

public final class ThemeListSection implements FourArgFunction {
    public final List items;
    public final long startPadding;
    public final long endPadding;
    public final long spacing;
    public final ValueCallback3 itemContent;

    public ThemeListSection(List items, long startPadding, long endPadding, long spacing, ValueCallback3 itemContent) {
        this.items = items;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.spacing = spacing;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object p0, Object index, Object p2, Object flags) {
        Scope scope = (Scope) p0;
        int itemIndex = (Integer) index;
        UiComposer composer = (UiComposer) p2;
        int changes = (Integer) flags;
        // When the caller left the index bits 0x30 unset, they are filled from composer.changed:
        // 32 if the index changed, 16 if not.
        if ((changes & 0x30) == 0) {
            changes |= composer.changed(itemIndex) ? 32 : 16;
        }
        // The body may be skipped only when bits 0x80 and 0x10 are set and bit 0 is clear, for
        // example changes of 144 with an unchanged index.
        if (composer.shouldExecute(changes & 1, (changes & 0x91) != 144)) {
            DrawerEntry item = (DrawerEntry) this.items.get(itemIndex);
            String title = item.title;
            Integer icon = item.iconRes;
            ValueCallback3 action = this.itemContent;
            // Using | rather than || makes both changedInstance checks run each time. The thunk is
            // rebuilt when the action or the item differs, or when nothing has been remembered
            // yet.
            boolean invalidate = composer.changedInstance(action) | composer.changedInstance(item);
            Object it = composer.rememberedValue();
            if (invalidate || it == RememberSentinel.EMPTY) {
                it = new ConsumerThunk(action, item, 2);
                composer.updateRememberedValue(it);
            }
            Action onClick = (Action) it;
            OptionRows.optionRow(title, icon, false, this.startPadding, this.endPadding, this.spacing, false, onClick, composer, 384, 192);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
