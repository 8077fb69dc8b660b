package unnamed;

/** The overscroll effect a scrolling list takes (ScrollHelpers.rememberOverscroll gives one). */
public interface FontInfo2 {
}
