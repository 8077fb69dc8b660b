/*
 * Two constants, so Page has ordinal 0 and Scroll has ordinal 1.
 */
package unnamed;

/**
 * Reading layout: paged or one continuous scroll.
 */
public enum ReadingMode {
    Page,
    Scroll
}
