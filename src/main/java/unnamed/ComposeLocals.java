/*
 * Two composition-local keys, created once when the class loads. LocalConfig overrides
 * defaultValue so it ignores the composer and always returns null. LocalReduceMotion's default is
 * the FALSE given to its constructor.
 */
package unnamed;

/**
 * Composition locals that scrolling layouts read: LocalConfig, the lazy layout configuration
 * (a ConfigState; null when none is provided), and LocalReduceMotion, whether animated scrolling
 * is turned down (false unless provided).
 */
public final class ComposeLocals {
    public static final CompositionLocalKey LocalConfig = new CompositionLocalKey("LocalConfig", null) {
        @Override
        public Object defaultValue(Composer composer) {
            return null;
        }
    };
    public static final CompositionLocalKey LocalReduceMotion = new CompositionLocalKey("LocalReduceMotion", Boolean.FALSE);

    private ComposeLocals() {
    }
}
