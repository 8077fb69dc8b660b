/*
 * Composable item-content lambda for a list of ShelfFolderOption entries. invoke receives an item
 * index, a composer and change flags, looks the option up in items and renders it through
 * ListItems.FolderItem. The constructor captures every shared value once, and invocations only
 * read them. The only per-item state is a remembered FolderSelectAction, rebuilt when the leading
 * callback or the option changes.
 */
package unnamed;

import java.util.ArrayList;

public final class ChapterListItems implements ThreeArgFunction {
    public final ArrayList items;
    public final String title;
    public final long startMs;
    public final long endMs;
    public final long durationMs;
    public final boolean selected;
    public final UnaryCallback leading;
    public final String subtitle;
    public final UnaryCallback trailing;
    public final Action onClick;
    public final UnaryCallback start;
    public final UnaryCallback end;
    public final UnaryCallback top;
    public final UnaryCallback bottom;
    public final UnaryCallback extraOne;
    public final UnaryCallback extraTwo;
    public final UnaryCallback extraThree;

    public ChapterListItems(ArrayList items, String title, long startMs, long endMs, long durationMs, boolean selected, UnaryCallback leading, String subtitle, UnaryCallback trailing, Action onClick, UnaryCallback start, UnaryCallback end, UnaryCallback top, UnaryCallback bottom, UnaryCallback extraOne, UnaryCallback extraTwo, UnaryCallback extraThree) {
        this.items = items;
        this.title = title;
        this.startMs = startMs;
        this.endMs = endMs;
        this.durationMs = durationMs;
        this.selected = selected;
        this.leading = leading;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.onClick = onClick;
        this.start = start;
        this.end = end;
        this.top = top;
        this.bottom = bottom;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.extraThree = extraThree;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int intValue = (Integer) o;
        final UiComposer composer = (UiComposer) o2;
        int intValue2 = (Integer) o3;
        // When bits 1 and 2 of the flags are both clear, the index's change state is not yet
        // known, so the composer is asked: 4 if the index changed, 2 if not. Example: flags 0 with
        // a changed index become 4.
        if ((intValue2 & 0x6) == 0x0) {
            intValue2 |= composer.changedInt(intValue) ? 4 : 2;
        }
        // The body runs only when the composer says so. Otherwise the else branch calls
        // skipToGroupEnd so the composer's position stays in step.
        if (composer.shouldExecute(intValue2 & 0x1, (intValue2 & 0x13) != 0x12)) {
            final ShelfFolderOption option = (ShelfFolderOption) this.items.get(intValue);
            final String name = option.name;
            final int itemCount = option.itemCount;
            final int level = option.level;
            final boolean isTop = option.isTop;
            final boolean isLocked = option.isLocked;
            // True when this option's id equals the captured title string; it is passed to
            // FolderItem as its sixth argument.
            final boolean f = EqualityUtils.areEqual(option.id, this.title);
            final boolean selected = this.selected;
            // A captured selected value of true picks Edit, and false picks SelectedOnly.
            final FolderItemMode mode = selected ? FolderItemMode.Edit : FolderItemMode.SelectedOnly;
            final ComposableBlock content = ComposeRuntime.composableBlock(681884067, new FolderItemContent(selected, option, this.subtitle, this.trailing, this.onClick, this.start, this.end, this.top, this.bottom, this.extraOne, this.extraTwo, this.extraThree), composer);
            final UnaryCallback leading = this.leading;
            // The non-short-circuit OR makes both changed calls run every time. The remembered
            // action is replaced when either value changed or nothing has been remembered yet.
            final boolean invalid = composer.changed(leading) | composer.changed(option);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerSentinels.EMPTY) {
                remembered = new FolderSelectAction(leading, option, 0);
                composer.updateRememberedValue(remembered);
            }
            final Action onSelect = (Action) remembered;
            ListItems.FolderItem(name, itemCount, level, isTop, isLocked, f, this.startMs, this.endMs, this.durationMs, mode, content, onSelect, composer, 0, 6, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
