/*
 * Exposes a subclass's protected openPage through the static a, which unboxes the index, so a null
 * index throws NullPointerException.
 */
package io.legere.pdfiumandroid.api;

/** A cache of open pages by index; its map calls a(cache, index) to open a page it lacks. */
public abstract class PdfPageCacheBase {
    protected abstract Object openPage(int pageIndex);

    public static Object a(PdfPageCacheBase cache, Integer pageIndex) {
        return cache.openPage(pageIndex);
    }
}
