/*
 * Holds one cue's content and layout and turns it into a Bundle, writing only the fields that are
 * set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * One subtitle cue (media3's Cue): a text or a bitmap, with its line, position and size as
 * fractions of the viewport (Float.MIN_VALUE / Integer.MIN_VALUE: unset). toBundle writes the
 * set fields under media3's keys; the bitmap goes separately under FIELD_BITMAP, as PNG bytes.
 */
public final class BitmapEntry {
    /**
     * Keys are field numbers written in base 36; for example, 14 becomes "e".
     */
    public static final String FIELD_TEXT = Integer.toString(0, 36);
    public static final String FIELD_LINE = Integer.toString(4, 36);
    public static final String FIELD_POSITION = Integer.toString(7, 36);
    public static final String FIELD_SIZE = Integer.toString(9, 36);
    public static final String FIELD_BITMAP = Integer.toString(14, 36);
    /**
     * The unset marker for line, position and size is -Float.MAX_VALUE; any of those floats equal
     * to it is left out of the bundle.
     */
    public static final float DIMEN_UNSET = -Float.MAX_VALUE;

    public final CharSequence text;
    public final Bitmap bitmap;
    public final float line;
    public final float position;
    public final float size;

    public BitmapEntry(CharSequence text, Bitmap bitmap, float line, float position, float size) {
        this.text = text;
        this.bitmap = bitmap;
        this.line = line;
        this.position = position;
        this.size = size;
    }

    /** The cue's fields, without the bitmap. */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A null text is omitted, so a reader finds no FIELD_TEXT key rather than a null value.
        if (text != null) bundle.putCharSequence(FIELD_TEXT, text);
        if (line != DIMEN_UNSET) bundle.putFloat(FIELD_LINE, line);
        if (position != DIMEN_UNSET) bundle.putFloat(FIELD_POSITION, position);
        if (size != DIMEN_UNSET) bundle.putFloat(FIELD_SIZE, size);
        return bundle;
    }
}
