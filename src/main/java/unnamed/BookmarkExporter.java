package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.List;

/**
 * The notes list's export menu actions. Variant 2 copies the book's notes to the clipboard as
 * text and closes the export menu. (Its CSV file, variant 3, is MultiActionTask opcode 3, which
 * the notes list builds.)
 */
public final class BookmarkExporter implements Action {
    public final int variant;
    public final Context context;
    public final Object owner;
    public final String bookName;
    public final List items;
    public final MutableState menuState;

    public BookmarkExporter(Context context, Object owner, String bookName, List items, MutableState menuState, int variant) {
        this.variant = variant;
        this.context = context;
        this.owner = owner;
        this.bookName = bookName;
        this.items = items;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke() {
        this.menuState.setValue(false);
        StringBuilder text = new StringBuilder(this.bookName).append('\n');
        for (Object item : this.items) {
            Bookmark note = (Bookmark) item;
            text.append('\n');
            if (note.chapterTitle != null && !note.chapterTitle.isEmpty()) {
                text.append(note.chapterTitle).append('\n');
            }
            text.append(note.selectStr == null ? "" : note.selectStr).append('\n');
            if (note.note != null && !note.note.isEmpty()) {
                text.append(StringResources.localize("笔记：")).append(note.note).append('\n');
            }
        }
        ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(this.bookName, text.toString()));
        ToastUtils.showStyledToast(this.context, StringResources.localize("已复制"), 0);
        return Unit.INSTANCE;
    }
}
