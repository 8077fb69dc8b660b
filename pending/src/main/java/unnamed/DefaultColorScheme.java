package unnamed;

/**
 * The pager state of the tag list screen under the name its constructor takes (rule 1:
 * ColorScheme2, the pager state, which it extends: initial page, offset fraction, page count).
 */
public final class DefaultColorScheme extends ColorScheme2 {
    public DefaultColorScheme(int initialPage, float initialFraction, Action pageCountProvider) {
        super(initialPage, initialFraction, pageCountProvider);
    }
}
