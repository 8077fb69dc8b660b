/*
 * Three title-visibility settings read by ordinal, so the order of the constants is part of the
 * contract.
 */
package unnamed;

/**
 * When a cover shows the book title. Ordinal 0 only for books without a cover image, 1 always,
 * 2 never (BookListItemKt switches on the ordinal).
 */
public enum CoverTitleMode {
    NoCoverOnly,
    ShowAll,
    HideAll
}
