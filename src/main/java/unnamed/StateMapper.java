/*
 * Only variant 24 is handled; any other variant throws IllegalStateException. invoke reads the
 * current content lambda from its MutableState and runs it against a new ItemCollector built with
 * the system display density. That collector is returned. SystemDensity queries the device-wide
 * Resources on every call.
 */
package unnamed;

/**
 * The derived computations of a lazy list, one per variant. Variant 24 (DateMapper.ItemListContent,
 * the item provider's first derived state): the list's content block, read from its latest-value
 * state, is run in a fresh item scope (ComposeBuilders.ItemCollector) that records each item;
 * that scope is the derived value. Inferred from the call site (Compose's item provider derives
 * its interval content from the latest content lambda the same way).
 */
public final class StateMapper implements Action {
    public final Object source;
    public final int variant;

    public StateMapper(Object source, int variant) {
        this.source = source;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 24: {
                Object content = ((MutableState) this.source).getValue();
                // A new collector is built on each invoke, so items recorded in an earlier run
                // never carry over into the next.
                ComposeBuilders.ItemCollector scope = new ComposeBuilders.ItemCollector(new SystemDensity());
                // A null content skips the run, so the result is an empty collector rather than an
                // exception.
                if (content != null) {
                    Composer.invokeLambda(content, scope);
                }
                return scope;
            }
            default:
                throw new IllegalStateException("StateMapper variant " + this.variant);
        }
    }

    /** The density of the device's display (the item scope is built outside a composition). */
    static final class SystemDensity implements Density {
        @Override
        public float getDensity() {
            // Resources.getSystem() gives device-wide metrics, not the metrics of any particular
            // window or context.
            return android.content.res.Resources.getSystem().getDisplayMetrics().density;
        }

        @Override
        public float getFontScale() {
            return android.content.res.Resources.getSystem().getConfiguration().fontScale;
        }
    }
}
