/*
 * Static helpers that run a saver on a value and pair two lambdas into a saver; the class cannot
 * be instantiated.
 */
package unnamed;

/**
 * Saver helpers of the text state (Compose's SaversKt): save runs a saver on a value through the
 * scope, giving false for a null value (so restoring false gives null back); create makes a saver
 * from its save lambda (scope, value) and restore lambda (saved). The text savers themselves
 * (textAnnotationSaver, textUnitSaver, ...) are not written yet.
 */
public final class Savers {
    private Savers() {
    }

    public static Object save(Object value, CompanionData saver, SaverScope scope) {
        if (value == null) {
            return Boolean.FALSE;
        }
        Object saved = saver.save(scope, value);
        // A saver that gives null is mapped to false as well, so save never returns null.
        return saved == null ? Boolean.FALSE : saved;
    }

    public static CompanionData create(Object save, Object restore) {
        return new CompanionData(save, 0, restore);
    }
}
