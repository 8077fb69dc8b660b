/*
 * Holds just two constants; declaration order sets their ordinal() and values() order.
 */
package unnamed;

/**
 * How the reader moves between pages: turning whole pages or scrolling one long column.
 */
public enum BookFlip {
    Page,
    Scroll
}
