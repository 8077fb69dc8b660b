/*
 * Slots form a doubly linked list through previous and next, which callers wire themselves;
 * nothing here links or unlinks a slot. bind copies the bitmap reference and the text range, so
 * two slots then share one bitmap object. renderTo paints that bitmap, unscaled, at the top-left
 * corner of another bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * One page slot of a page turner: the bitmap the page is rendered in (null until rendered), the
 * slots before and after it in a page list (findPageAt walks them), and the text range it shows.
 * bind shows this slot's page in another slot (a turning edge); renderTo copies the page's
 * bitmap into a target bitmap.
 */
public final class PageSlot {
    public Bitmap bitmap;
    public PageSlot previous;
    public PageSlot next;
    /**
     * Chapter and text offsets of the page; bind copies them along with the bitmap, so a turning
     * edge reports the same range as its source.
     */
    public int chapterIndex;
    public int startOffset;
    public int endOffset;

    /** Makes the other slot show this slot's page. */
    public void bind(PageSlot other) {
        other.bitmap = this.bitmap;
        other.chapterIndex = this.chapterIndex;
        other.startOffset = this.startOffset;
        other.endOffset = this.endOffset;
    }

    /** Draws this page into target (nothing when the page is not rendered yet). */
    public void renderTo(Bitmap target) {
        // Drawing a bitmap onto itself is skipped, which also covers a target that is already this
        // slot's bitmap.
        if (bitmap == null || target == null || bitmap == target) {
            return;
        }
        new Canvas(target).drawBitmap(bitmap, 0f, 0f, null);
    }

    /** Draws this page into the turn animation's bitmap holder, sized to the page (nothing when not rendered yet). */
    public void renderTo(PageBitmap target) {
        if (bitmap == null || target == null) {
            return;
        }
        // obtain is asked for a bitmap of the page's own width and height before the copy is drawn
        // into it.
        renderTo(target.obtain(bitmap.getWidth(), bitmap.getHeight()));
    }

    /** The slot delta pages away (negative: before this one), or null past either end. */
    public PageSlot findPageAt(int delta) {
        PageSlot slot = this;
        // At most one loop runs for a given sign. From B in A-B-C, delta 1 gives C, -1 gives A, 2
        // gives null and 0 gives B itself.
        while (slot != null && delta > 0) {
            slot = slot.next;
            delta--;
        }
        while (slot != null && delta < 0) {
            slot = slot.previous;
            delta++;
        }
        return slot;
    }
}
