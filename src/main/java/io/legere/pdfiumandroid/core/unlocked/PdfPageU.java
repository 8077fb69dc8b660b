/*
 * Holds a static helper that maps a rectangle through an Android Matrix and returns mapRect's
 * boolean result boxed as an Object.
 */
package io.legere.pdfiumandroid.core.unlocked;

import android.graphics.Matrix;
import android.graphics.RectF;

/** Page helpers of the unlocked core. */
public final class PdfPageU {
    /** Maps a page rectangle through the page-to-device matrix into dst; true where it stays a rectangle. */
    public static Object a(RectF dst, RectF src, Matrix matrix) {
        return matrix.mapRect(dst, src);
    }
}
