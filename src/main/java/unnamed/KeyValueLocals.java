package unnamed;

/**
 * The saveable-state registry local (a KeyValueStore that rememberSaveable saves values in);
 * null when nothing provides one, and the values then live only in the composition.
 */
public final class KeyValueLocals {
    public static final CompositionLocalKey CURRENT = new CompositionLocalKey("LocalSaveableStateRegistry", null) {
        @Override
        public Object defaultValue(Composer composer) {
            return null;
        }
    };

    private KeyValueLocals() {
    }
}
