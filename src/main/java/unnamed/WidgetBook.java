package unnamed;

import android.graphics.Bitmap;

/**
 * What the recent-reading widget shows: the book id (null for the placeholder), its title,
 * progress text and rounded cover (null for the default cover).
 */
public final class WidgetBook {
    public final String bookId;
    public final String title;
    public final String progressText;
    public final Bitmap cover;

    public WidgetBook(String bookId, String title, String progressText, Bitmap cover) {
        this.bookId = bookId;
        this.title = title;
        this.progressText = progressText;
        this.cover = cover;
    }
}
