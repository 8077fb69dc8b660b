/*
 * Defines a pager state whose page count is read through an observable holder rather than fixed at
 * construction. A composition can swap the count lambda later and the pager sees the new count on
 * its next read. SAVER pairs Save and Restore for saved-instance state. Save flattens the current
 * page and offset fraction into a two-element list. Restore rebuilds a state on that page with a
 * null count lambda, which the next composition replaces.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager state that LayoutMath.rememberLayoutNode remembers (Compose's DefaultPagerState): a
 * ColorScheme2 whose page count comes from listenerState, the latest page-count lambda the
 * composable passed (written on every composition, so a changed count shows at once). SAVER keeps
 * the current page and its offset fraction across a configuration change (as a list) and restores
 * a state on that page; the page count lambda is given again by the next composition.
 */
public class LayoutNodeState extends ColorScheme2 {
    public static final CompanionData SAVER = new CompanionData(new Save(), 0, new Restore());

    /** The page-count lambda (an Action giving an Integer). */
    public final ObservableState listenerState;

    public LayoutNodeState(int initialPage, float initialFraction, Action pageCount) {
        this(initialPage, initialFraction, new ObservableState(pageCount));
    }

    private LayoutNodeState(int initialPage, float initialFraction, final ObservableState listenerState) {
        // The count lambda handed to the superclass reads listenerState each time it runs, so it
        // always uses whichever lambda is stored now and not the one from construction.
        super(initialPage, initialFraction, new Action() {
            @Override
            public Object invoke() {
                Object provider = listenerState.getValue();
                // Any stored value that is not an Action, null included, counts as zero pages. For
                // example, a restored state shows no pages until a composition stores a real
                // lambda.
                return provider instanceof Action ? ((Action) provider).invoke() : Integer.valueOf(0);
            }
        });
        this.listenerState = listenerState;
    }

    /** (scope, state) to [current page, offset fraction]. */
    static final class Save implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        @Override
        public Object invoke(Object scope, Object value) {
            LayoutNodeState state = (LayoutNodeState) value;
            // Element 0 is the boxed page and element 1 is the boxed fraction. Restore reads them
            // back at those indexes.
            List saved = new ArrayList(2);
            saved.add(state.getCurrentPage());
            saved.add(state.getCurrentPageOffsetFraction());
            return saved;
        }
    }

    /** [page, fraction] to a state on that page, with no pages until the composition says. */
    static final class Restore implements ValueCallback3 {
        @Override
        public Object invoke(Object saved) {
            List list = (List) saved;
            // Both elements are read through Number, so the restore works whatever boxed numeric
            // type the list holds.
            return new TabPagerState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).floatValue(), null);
        }
    }
}
