/*
 * Static helpers whose only shared state is the three int constants that applyPalette uses.
 */
package unnamed;

/**
 * Assorted helpers: countOverflow fails a counter that wrapped (Kotlin's throwCountOverflow);
 * applyPalette puts an edited palette into the theme package's light or dark slot (by the
 * editing mode); switchContext runs a suspend block on another dispatcher (withContext).
 */
public final class Utils {
    private static final int ALL_FIELDS = 8191;
    private static final int LIGHT_BIT = 256;
    private static final int DARK_BIT = 512;

    private Utils() {}

    /**
     * Always throws; it never returns normally.
     */
    public static void countOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * Only the slot for mode is replaced. Dark gives mask 8191 & ~512 = 7679 and light gives 8191
     * & ~256 = 7935; the other palette argument is null and its bit stays set. Any mode other than
     * Dark counts as light.
     */
    public static ThemePackage applyPalette(ThemePackage themePackage, ThemeMode mode, ColorPalette palette) {
        boolean dark = mode == ThemeMode.Dark;
        return ThemePackage.copy(themePackage, 0, null, null, null, null, null, null, null,
                dark ? null : palette, dark ? palette : null, null, null, false,
                ALL_FIELDS & ~(dark ? DARK_BIT : LIGHT_BIT));
    }

    /**
     * Hands value to every listener in listeners that takes values (a java.util.function.Consumer),
     * in iteration order; other listeners are skipped.
     */
    public static void dispatch(java.util.Collection listeners, Object value) {
        for (Object listener : listeners) {
            if (listener instanceof java.util.function.Consumer) {
                ((java.util.function.Consumer) listener).accept(value);
            }
        }
    }

    /**
     * Casts its untyped arguments and returns what withContext returns: the block's value, or the
     * suspension marker when it suspends.
     */
    public static Object switchContext(Object dispatcher, Object block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext((kotlin.coroutines.CoroutineContext) dispatcher,
                (kotlin.jvm.functions.Function2) block, continuation);
    }
}
