package unnamed;

/**
 * The state of a pager (Compose's PagerState: current page, scroll position, layout info, drag
 * and snap state), under the name the pager code gives it. Its members belong with the pager and
 * scroll runtime (PageSlot, ScrollTarget, MutableOffsetState...) and are not written here yet.
 */
public class ColorScheme2 {
}
