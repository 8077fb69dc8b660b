/*
 * Holds the base body text style that the search header's text is built from.
 */
package unnamed;

/**
 * Another name for the theme typography (ReaderSettings2 extends it): the search header reads its
 * base text style from it under ThemeColorProvider.COLOR_SCHEME_KEY.
 */
public abstract class Search {
    /** The body text style, the base that text fields and body text copy their style from. */
    public final TextStyleSpec textStyle;

    protected Search(TextStyleSpec textStyle) {
        this.textStyle = textStyle;
    }
}
