/*
 * Declares a composition local whose default, used when nothing provides a value, is derived from
 * the composer's host view.
 */
package unnamed;

/**
 * The view configuration local (touch slop, long-press timeouts), provided by the host view. The
 * Android-view node (ComparisonUtil.renderHeader) reads it as its lifecycle owner: when nothing
 * provides it, that is the host view's context when it is one (an activity).
 */
public final class ViewConfigLocals {
    public static final CompositionLocalKey CURRENT = new CompositionLocalKey("LocalViewConfiguration", null) {
        @Override
        public Object defaultValue(Composer composer) {
            Object context = composer.view != null ? composer.view.getContext() : null;
            // Only a context that is a BaseProvider is returned; another context, or no host view,
            // gives null.
            return context instanceof BaseProvider ? context : null;
        }
    };

    private ViewConfigLocals() {
    }
}
