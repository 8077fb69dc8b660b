/*
 * Renders one row of an indexed lazy list. For each index it takes the NoteEntity at that position
 * in chapters and draws it with ListDefault.NoteItem, passing on the four stored colors and four
 * item callbacks unchanged.
 */
package unnamed;

import java.util.List;

public final class ChapterItemsContent implements IndexedItemContent {
    public final List chapters;
    public final long primaryColor;
    public final long secondaryColor;
    public final long dividerColor;
    public final long backgroundColor;
    public final SingleArgFunction onItemClick;
    public final SingleArgFunction onItemLongClick;
    public final SingleArgFunction onItemDrag;
    public final SingleArgFunction onItemMenu;

    public ChapterItemsContent(List chapters, long primaryColor, long secondaryColor, long dividerColor, long backgroundColor,
                        SingleArgFunction onItemClick, SingleArgFunction onItemLongClick, SingleArgFunction onItemDrag, SingleArgFunction onItemMenu) {
        this.chapters = chapters;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.dividerColor = dividerColor;
        this.backgroundColor = backgroundColor;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onItemDrag = onItemDrag;
        this.onItemMenu = onItemMenu;
    }

    @Override
    public final Object d(Object scope, Object index, Object composer, Object changed) {
        LazyItemScope $this$itemsIndexed = (LazyItemScope) scope;
        int index2 = ((Number) index).intValue();
        ComposerBase $composer = (ComposerBase) composer;
        int changed2 = ((Number) changed).intValue();

        int changed1 = changed2;
        // When the caller left the scope bits (mask 6) unset, they are filled from changed(scope):
        // 4 if it changed, 2 if not. The index bits (mask 0x30) are filled the same way, with 32
        // or 16.
        if ((changed2 & 6) == 0) {
            changed1 |= $composer.changed($this$itemsIndexed) ? 4 : 2;
        }
        if ((changed2 & 0x30) == 0) {
            changed1 |= $composer.changed(index2) ? 32 : 16;
        }

        // Mask 0x93 keeps bit 0, both argument fields and bit 0x80 from the caller. For example,
        // changed1 = 2 + 16 + 128 = 146 passes false as the second argument.
        if (!$composer.shouldExecute(changed1 & 1, (changed1 & 0x93) != 146)) {
            $composer.skipToGroupEnd();
        } else {
            // The index goes straight into chapters.get, so it must lie inside the list, and each
            // element must be a NoteEntity.
            NoteEntity note = (NoteEntity) this.chapters.get(index2);
            $composer.startReplaceGroup(1011384509);
            long l = this.primaryColor;
            ListDefault.NoteItem(note, l, this.secondaryColor, dividerColor, backgroundColor,
                    this.onItemClick, this.onItemLongClick, this.onItemDrag, this.onItemMenu,
                    $composer, 8);
            $composer.endGroup(false);
        }
        return UnitType.UNIT;
    }
}
