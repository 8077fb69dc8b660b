/*
 * Gives callers that use the ReaderUiUtils3 name every inherited ThemeJson static, and adds one
 * alias that passes its book and refresh flag unchanged to refreshFileInfo.
 */
package unnamed;

/**
 * Another name for ThemeJson, the reader's helper functions (file names, XML escaping, strict
 * decoding, the search and page-jump composables): TxtBookParser and several lambdas call them
 * as ReaderUiUtils3. Thin subclass; it adds the helper those callers name differently (isUtf8Sample is
 * ThemeJson's own).
 */
public abstract class ReaderUiUtils3 extends ThemeJson {
    /** Same as ThemeJson.refreshFileInfo: re-reads the source file's size and time when asked. */
    public static BookSource withFileStats(BookSource book, boolean refresh) {
        return refreshFileInfo(book, refresh);
    }
}
