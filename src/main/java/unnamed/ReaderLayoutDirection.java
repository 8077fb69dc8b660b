package unnamed;

/**
 * The layout direction a reader page was laid out for, as its page cache key holds it: another
 * name for LayoutDirection (LayoutDir, which the LayoutDirection values are, is meant to
 * extend this interface).
 */
public interface ReaderLayoutDirection {
}
