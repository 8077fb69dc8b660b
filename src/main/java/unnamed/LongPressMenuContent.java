/*
 * Composes the long-press menu in two stages that share this class. Mode 0 places a 304 by 66
 * container whose content is a new instance of this class in mode 1. Mode 1 lays out one row of
 * five actions (copy, delete, search, note and share), each with a localized label, an icon, its
 * handler and a size value. Both stages go to the group end instead when the composer says they
 * need not run.
 */
package unnamed;

import com.dalbevex.readerzen.R;

public final class LongPressMenuContent implements Function2 {
    public final int mode;
    public final Action onCopy;
    public final Action onDelete;
    public final Action onSearch;
    public final Action onNote;
    public final Action onShare;

    public LongPressMenuContent(Action copy, Action delete, Action search, Action note, Action share, int mode) {
        this.mode = mode;
        this.onCopy = copy;
        this.onDelete = delete;
        this.onSearch = search;
        this.onNote = note;
        this.onShare = share;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        switch (this.mode) {
            case 0:
                // Bit 0 of flags, and whether the low two bits equal 2, are handed to the
                // composer, which decides between composing and skipping.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The five handlers are passed unchanged to the mode 1 instance, so the row
                    // receives the same actions this instance was built with.
                    LongPressMenuUi.Placeable(304.0F, 66.0F, ComposeRuntime.composableLambda(2095809696, new LongPressMenuContent(this.onCopy, this.onDelete, this.onSearch, this.onNote, this.onShare, 1), composer), composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    LongPressMenuUi.MenuItemRow(CollectionUtils2.listOf(new ReaderMenuAction2[]{new ReaderMenuAction2(StringResources.localize("复制"), R.drawable.im_longpress_copy, this.onCopy, 24.0F), new ReaderMenuAction2(StringResources.localize("删除"), R.drawable.im_longpress_delete, this.onDelete, 16.0F), new ReaderMenuAction2(StringResources.localize("搜索"), R.drawable.im_longpress_search, this.onSearch, 19.0F), new ReaderMenuAction2(StringResources.localize("笔记"), R.drawable.im_longpress_note, this.onNote, 17.0F), new ReaderMenuAction2(StringResources.localize("分享"), R.drawable.im_longpress_forward, this.onShare, 21.0F)}), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }


}
