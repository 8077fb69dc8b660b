/*
 * Draws one grid item in a composable list. It takes the item scope, the index, the composer and
 * change flags, looks up the entry at that index, and emits an ItemCard with its title, icon,
 * selection state and the shared values held in the fields. The click action is kept by the
 * composer and rebuilt only when the clear callback or the entry changes.
 */
package unnamed;

import java.util.List;

public final class ThemeGridSection implements QuadFunction {

    public final List items;

    public final TabType selectedKey;

    public final long onClick;

    public final long enabled;

    public final long userSelectedPalette;

    public final boolean onAdd;

    public final ValueCallback3 onClear;

    public ThemeGridSection(List list, TabType selectedKey, long onClick, long enabled, long userSelectedPalette, boolean onAdd, ValueCallback3 cb) {
        this.items = list;
        this.selectedKey = selectedKey;
        this.onClick = onClick;
        this.enabled = enabled;
        this.userSelectedPalette = userSelectedPalette;
        this.onAdd = onAdd;
        this.onClear = cb;
    }

    @Override
    public final Object drawItem(Object p1, Object p2, Object p3, Object p4) {
        ItemScope scope = (ItemScope) p1;
        int index = (Integer) p2;
        UiComposer composer = (UiComposer) p3;
        int flags = (Integer) p4;
        scope.getClass();
        String name;
        Integer iconRes;
        boolean selected = false;
        boolean memberOnly;
        DrawerEntry entry;
        // When neither bit 16 nor bit 32 says whether the index changed, the composer is asked,
        // and 32 (changed) or 16 (unchanged) is recorded.
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // (flags & 145) == 144 means bits 16 and 128 are set and bit 1 is clear. Only then may
        // shouldExecute let the body be skipped.
        if (composer.shouldExecute(flags & 1, (flags & 145) != 144)) {
            entry = (DrawerEntry) items.get(index);
            name = entry.title;
            iconRes = entry.iconRes;
            if (entry.section == selectedKey) {
                selected = true;
            }
            // memberOnly is true only when the title equals that string resource and onAdd is set.
            if (EqualityUtils.isEqual(name, StringResources.get("\u4f1a\u5458")) && onAdd) {
                memberOnly = true;
            } else {
                memberOnly = false;
            }
            ValueCallback3 onClear = this.onClear;
            boolean param = composer.changed(onClear) | composer.changed(entry);
            Object key = composer.rememberedValue();
            // A new ConsumerThunk is built when either input changed or nothing is remembered yet,
            // so a click always uses the current entry and callback.
            if (param || key == RememberMarker.EMPTY) {
                key = new ConsumerThunk(onClear, entry, 1);
                composer.updateRememberedValue(key);
            }
            ComposeScreens.ItemCard(name, iconRes, selected, onClick, enabled, userSelectedPalette, memberOnly, (Action) key, composer, 0, 128);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
