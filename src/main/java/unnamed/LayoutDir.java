/*
 * Lets callers read a direction as its ordinal, 0 or 1, without referring to the enum.
 */
package unnamed;

/**
 * Another name for LayoutDirection, which implements it; its values are Ltr and Rtl. It is
 * the direction a reader page cache key holds (ReaderLayoutDirection), and ordinal is the enum's
 * (0 Ltr, 1 Rtl).
 */
public interface LayoutDir extends ReaderLayoutDirection {
    int ordinal();
}
