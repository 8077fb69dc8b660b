/*
 * Supplies the saveable-state registry as a composition local whose default is computed from the
 * composer's view.
 */
package unnamed;

/**
 * The saveable-state registry local (a KeyValueStore that rememberSaveable saves values in): the
 * host activity's SaveableStateRegistry when the composition's view is in a BaseActivity; null
 * elsewhere, and the values then live only in the composition.
 */
public final class KeyValueLocals {
    public static final CompositionLocalKey CURRENT = new CompositionLocalKey("LocalSaveableStateRegistry", null) {
        @Override
        public Object defaultValue(Composer composer) {
            // A composer with no view, or a view whose context is not a BaseActivity, gives null
            // rather than failing.
            Object context = composer.view != null ? composer.view.getContext() : null;
            return context instanceof BaseActivity ? ((BaseActivity) context).getSaveableStateRegistry() : null;
        }
    };

    private KeyValueLocals() {
    }
}
