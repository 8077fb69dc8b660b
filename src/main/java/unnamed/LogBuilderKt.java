/*
 * Static helpers with no state: they join strings and builders, pass size and hash steps on to
 * FloatHashing, and make a weight modifier for a row child. Every call stands alone.
 */
package unnamed;

/**
 * Outlined pieces of generated code: text joins of toString and messages (in reading order), hash
 * steps ((hash + value) * factor), a dp size as a text unit, a failure to throw, and the weighted
 * child modifier of a row. The same steps as FloatHashing, to which it forwards; it does not
 * extend it because its five-part concat gives a String where FloatHashing's gives a builder.
 */
public final class LogBuilderKt {
    private LogBuilderKt() {
    }

    public static long scaledSize(float value, long type, Object density) {
        return FloatHashing.toTextUnit(value, type, (Density) density);
    }

    public static String concat(String a, String b, String c, String d, String e) {
        // Plain concatenation; a null part becomes the text null.
        return a + b + c + d + e;
    }

    public static String join(String t1, int value, String t2) {
        // join and formatTitle behave the same: ("Page ", 3, " of") gives "Page 3 of".
        return t1 + value + t2;
    }

    public static String formatTitle(String t1, int value, String t2) {
        return t1 + value + t2;
    }

    /** t1 + value + t2, to go on with. */
    public static StringBuilder wrapInt(String t1, int value, String t2) {
        // Returns the unfinished builder, so the caller can append more before calling toString.
        return new StringBuilder(t1).append(value).append(t2);
    }

    /** t1 + text + t2 + value + t3, to go on with. */
    public static StringBuilder appendLabeledInt(int value, String t1, String text, String t2, String t3) {
        // The argument order differs from the text order: value comes first here but is appended
        // fourth.
        return newBuilder(value, t1, text, t2, t3);
    }

    public static String withPrefix(String value, String prefix) {
        // The prefix goes first although it is the second argument: ("x", "id:") gives "id:x".
        return prefix + value;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static int hashStep(int value, int hash, int factor) {
        // hashStep, mixHash and combineHash are the same call; FloatHashing.hashInt performs the
        // step.
        return FloatHashing.hashInt(value, hash, factor);
    }

    public static int mixHash(int value, int hash, int factor) {
        return FloatHashing.hashInt(value, hash, factor);
    }

    public static int combineHash(int value, int hash, int factor) {
        return FloatHashing.hashInt(value, hash, factor);
    }

    /** t1 + a + t2 + b + t3, to go on with. */
    public static StringBuilder startBuilder(int a, int b, String t1, String t2, String t3) {
        return new StringBuilder(t1).append(a).append(t2).append(b).append(t3);
    }

    /** t1 + text + t2 + value + t3, to go on with. */
    public static StringBuilder newBuilder(int value, String t1, String text, String t2, String t3) {
        // Example: (7, "[", "row", "=", "]") builds [row=7].
        return new StringBuilder(t1).append(text).append(t2).append(value).append(t3);
    }

    public static IllegalStateException failure(String message) {
        // Returns the exception rather than throwing it, so the caller writes the throw.
        return new IllegalStateException(message);
    }

    /** Gives the current node its modifier, then the modifier that weights the next row child. */
    public static WeightModifier weighted(ComposerBase composer, Object modifier, Object setter, float weight, boolean fill) {
        // The modifier is set on the current node first. weight and fill are not checked here, so
        // zero or negative weights reach WeightModifier unchanged.
        composer.set(setter, modifier);
        return new WeightModifier(weight, fill);
    }
}
