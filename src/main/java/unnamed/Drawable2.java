/*
 * Returns Object, so the caller must know and cast the concrete type.
 */
package unnamed;

/**
 * A PDF object wrapper that hands out the object it stands for (PDFBox's COSObjectable):
 * provide returns it (a page, an annotation's rectangle...).
 */
public interface Drawable2 {
    Object provide();
}
