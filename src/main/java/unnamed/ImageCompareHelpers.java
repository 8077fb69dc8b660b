/*
 * Collects thin static wrappers that adapt the loosely typed arguments of callers to the typed
 * APIs of IconComposables, ComparisonUtil and Composer. It also holds a null-tolerant comparison
 * and one static slot caching an icon. None of the wrappers keeps state except lockOpenIcon, which
 * any caller may read or overwrite.
 */
package unnamed;

/**
 * Image and comparison helpers: h is the Image composable
 * (IconComposables.image; painter, content description, modifier, alignment, content
 * scale, alpha, colour filter, composer, changed flags, defaults mask); E calls a listener with
 * the size of what it decorates whenever that size changes (ComparisonUtil.onSizeChanged); p
 * compares two comparables with null first (compareValues); lockOpenIcon caches the open-lock icon once built.
 */
public final class ImageCompareHelpers {
    /**
     * Starts as null and is filled by whoever builds the icon first; nothing here synchronises
     * access to it.
     */
    public static ImageVectorBase lockOpenIcon;

    private ImageCompareHelpers() {
    }

    public static void image(Object painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, ComposerBase composer, int changed, int defaults) {
        // The composer arrives as ComposerBase and is cast to Composer, so passing any other
        // ComposerBase subtype fails with ClassCastException.
        IconComposables.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
                (Composer) composer, changed, defaults);
    }

    public static Modifier2 onSizeChanged(Modifier modifier, Object onSizeChanged) {
        // The untyped listener is wrapped in a lambda that forwards each new size through
        // Composer.invokeLambda, so the listener only has to be something that method can call.
        return ComparisonUtil.onSizeChanged(modifier, size -> Composer.invokeLambda(onSizeChanged, size));
    }

    @SuppressWarnings("unchecked")
    public static int compareValues(Comparable first, Comparable second) {
        // The identity check runs first, so two nulls, or the same object twice, give 0 without
        // calling compareTo.
        if (first == second) {
            return 0;
        }
        // Null sorts before everything; for example, compareValues(null, "a") is -1 and
        // compareValues("a", null) is 1.
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        // Both values are non-null here, and the raw compareTo call throws ClassCastException if
        // the two types are not mutually comparable.
        return first.compareTo(second);
    }
}
