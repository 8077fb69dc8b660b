package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The notes list's export menu actions. Variant 2 copies the book's notes to the clipboard as
 * text; variant 3 writes them as a CSV file (chapter, quoted text, note, date) into Downloads.
 * Both close the export menu.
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
        switch (this.variant) {
            case 2: {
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
            default: {
                String csv = toCsv();
                Context app = this.context.getApplicationContext();
                new Thread(() -> {
                    String message;
                    try {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Downloads.DISPLAY_NAME, this.bookName + "_notes.csv");
                        values.put(MediaStore.Downloads.MIME_TYPE, "text/csv");
                        Uri uri = app.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
                            // A byte order mark lets spreadsheet apps read the file as UTF-8.
                            out.write(new byte[]{(byte) 0xEF, (byte) 0xBB, (byte) 0xBF});
                            out.write(csv.getBytes(StandardCharsets.UTF_8));
                        }
                        message = StringResources.localize("已导出到下载目录");
                    } catch (Exception e) {
                        message = StringResources.localize("导出失败");
                    }
                    String shown = message;
                    new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showStyledToast(app, shown, 0));
                }, "NotesCsvExport").start();
                return Unit.INSTANCE;
            }
        }
    }

    /** One row per note with a header; fields are quoted and inner quotes doubled. */
    public final String toCsv() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        StringBuilder csv = new StringBuilder("chapter,text,note,date\n");
        for (Object item : this.items) {
            Bookmark note = (Bookmark) item;
            csv.append(quote(note.chapterTitle)).append(',').append(quote(note.selectStr)).append(',')
                    .append(quote(note.note)).append(',')
                    .append(quote(note.createDate == null ? "" : format.format(note.createDate))).append('\n');
        }
        return csv.toString();
    }

    static String quote(String value) {
        return "\"" + (value == null ? "" : value.replace("\"", "\"\"")) + "\"";
    }
}
