package unnamed;

/**
 * configure casts the helper to ScrollableController and calls setFlags(8, false, true); any other
 * implementation fails with ClassCastException.
 */
public interface ScrollHelper {
    static void configure(ScrollHelper helper) {
    	((ScrollableController) helper).setFlags(8, false, true);
	}
}
