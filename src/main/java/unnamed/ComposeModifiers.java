/*
 * Forwards materialize and border unchanged to ModifierDraw and resolves colors against the
 * composer. Subclasses inherit all three helpers.
 */
package unnamed;

/**
 * Modifier helpers under the callers' names (one thing with ComposeUtils, which it
 * extends; ComposedModifier and ComposedModifiers extend it). materialize expands composed
 * modifiers against the composer (ModifierDraw.materialize).
 */
public class ComposeModifiers extends ComposeUtils {
    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    public static Modifier2 border(Modifier modifier, float width, long color, Object shape) {
        return ModifierDraw.border(modifier, width, color, shape);
    }

    /** An unspecified color takes the current content color; any other stays as given. */
    public static long resolveColor(long color, Composer composer) {
        // The test compares the raw long, so only the exact UNSPECIFIED value falls back, and the
        // composer is read only then.
        if (color != Color3.UNSPECIFIED) {
            return color;
        }
        return LocalContentColor.current(composer);
    }
}
