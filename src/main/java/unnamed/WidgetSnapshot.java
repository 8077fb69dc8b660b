/*
 * Immutable value holder for a widget's book id, name, progress text and cover bitmap, with
 * equals, hashCode and toString built from all four fields.
 */
package unnamed;

import android.graphics.Bitmap;

public class WidgetSnapshot {
    public final String bookId;
    public final String bookName;
    public final String progressText;
    public final Bitmap coverBitmap;

    /**
     * The fourth parameter becomes coverBitmap. The fields are final, so a changed book needs a
     * new snapshot.
     */
    public WidgetSnapshot(String bookId, String bookName, String progressText, Bitmap additionalParameter1) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.progressText = progressText;
        this.coverBitmap = additionalParameter1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WidgetSnapshot)) {
            return false;
        }
        WidgetSnapshot widgetData = (WidgetSnapshot) other;
        // bookId and coverBitmap go through EqualityUtils.areEqual, while bookName and
        // progressText use String.equals called on this side.
        if (!EqualityUtils.areEqual(this.bookId, widgetData.bookId))
            return false;
        if (!this.bookName.equals(widgetData.bookName) || !this.progressText.equals(widgetData.progressText)) {
            return false;
        }
        return EqualityUtils.areEqual(this.coverBitmap, widgetData.coverBitmap);
    }

    @Override
    public final int hashCode() {
        String bookID = this.bookId;
        // A null bookId contributes 0. The result is multiplied by 31 before name and progress are
        // folded in, and the cover hash, 0 when the cover is null, is added last.
        int result = (bookID == null ? 0 : bookID.hashCode()) * 31;
        int withName = PathsKt.combineHash(this.bookName, result, 31);
        int withProgress = PathsKt.combineHash(this.progressText, withName, 31);
        return withProgress + (this.coverBitmap != null ? this.coverBitmap.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return FloatHashing.beginString("WidgetSnapshot(bookId=", this.bookId, ", bookName=", this.bookName, ", progressText=").append(this.progressText)
                .append(", coverBitmap=").append(this.coverBitmap).append(")").toString();
    }
}
