package unnamed;

/**
 * The launched effect of PagedReaderKt.PageText (a suspend lambda over the page, its tag texts,
 * their signature and the page index). NOT WRITTEN YET (part c12): its work is not known.
 */
public class PageTextPrefetch {
}
