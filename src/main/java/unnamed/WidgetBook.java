/*
 * An immutable record of one widget entry. The constructor hands all four values to WidgetSnapshot
 * and also keeps title and cover in its own public fields, so these fields hold the same values
 * the superclass received.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * What the recent-reading widget shows: the book id (null for the placeholder), its title,
 * progress text and rounded cover (null for the default cover). Another name for the first
 * commit's WidgetSnapshot (same four values and equality); this subclass only adds the names
 * the widget code reads, title and cover (WidgetSnapshot drops its final modifier for this join).
 */
public final class WidgetBook extends WidgetSnapshot {
    public final String title;
    public final Bitmap cover;

    public WidgetBook(String bookId, String title, String progressText, Bitmap cover) {
        super(bookId, title, progressText, cover);
        this.title = title;
        this.cover = cover;
    }
}
