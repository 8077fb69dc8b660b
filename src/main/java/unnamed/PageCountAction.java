/*
 * Reads the state's page count on every invocation instead of capturing it, so callers always see
 * the current value.
 */
package unnamed;

/**
 * The pager's page-count lambdas ({ state.pageCount }), chosen by variant: 0 feeds the item
 * provider, 1 the measure policy (MeasurePolicyImpl.pageCount); both read the state's current page
 * count. ComparisonUtil built them as new SwitchCallback(scheme, variant), but SwitchCallback is a
 * one-argument callback keyed by an int alone, so those sites point here.
 */
public final class PageCountAction implements Action {
    public final ColorScheme2 state;
    public final int variant;

    public PageCountAction(ColorScheme2 state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 return the same count; any other number throws IllegalStateException
        // naming it, so a bad variant fails at first use.
        switch (variant) {
            case 0:
            case 1:
                return Integer.valueOf(state.getPageCount());
            default:
                throw new IllegalStateException("PageCountAction variant " + variant);
        }
    }
}
