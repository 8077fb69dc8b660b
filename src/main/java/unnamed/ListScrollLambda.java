/*
 * Turns a clicked target into an index and launches a coroutine in the captured scope that scrolls
 * the captured state there. The click returns at once without waiting for the scroll.
 */
package unnamed;

/**
 * A tab or item click that scrolls: variant 17 gets a tab (or its index) and launches, in scope,
 * the pager's animated scroll to that page; other variants scroll a lazy list to the item.
 */
public final class ListScrollLambda implements SingleArgFunction {
    public final CoroutineScopeHandle scope;
    public final int variant;
    public final Object state;

    public ListScrollLambda(CoroutineScopeHandle scope, int variant, Object state) {
        this.scope = scope;
        this.variant = variant;
        this.state = state;
    }

    @Override
    public Object invoke(Object target) {
        // An enum target gives its ordinal; any other target is cast to Number, so other types
        // throw ClassCastException.
        int index = target instanceof Enum ? ((Enum) target).ordinal() : ((Number) target).intValue();
        switch (variant) {
            case 17:
                // Variant 17 passes 0 as the last ScrollToPageLambda argument and every other
                // variant passes 1; the state and index are the same.
                CollectionLaunchHelpers.launch(scope, null, new ScrollToPageLambda(state, index, null, 0), 3);
                break;
            default:
                CollectionLaunchHelpers.launch(scope, null, new ScrollToPageLambda(state, index, null, 1), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
