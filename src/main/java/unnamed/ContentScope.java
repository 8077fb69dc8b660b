/*
 * Interface with default maxima, so an implementation overrides only the bounds it knows.
 */
package unnamed;

/**
 * The receiver of a layout's content lambda (the column/box scope), through which the content can
 * read the largest size it may take. A layout measured with bounds gives them; INSTANCE is the
 * scope of content laid out without bounds, whose maximum size is infinite.
 */
public interface ContentScope {
    /**
     * The anonymous instance overrides nothing, so both of its maxima are infinite.
     */
    ContentScope INSTANCE = new ContentScope() {
    };

    /** The largest width the content may take, in pixels. */
    default float getMaxWidth() {
        return Float.POSITIVE_INFINITY;
    }

    /** The largest height the content may take, in pixels. */
    default float getMaxHeight() {
        return Float.POSITIVE_INFINITY;
    }
}
