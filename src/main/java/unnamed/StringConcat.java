/*
 * Each concatenation helper builds its text in one call and returns a String, except builderOf and
 * appendAll, which return an open builder, and finish, which closes one. setModifierAndWeight is a
 * separate layout step: it first hands the modifier to NodeUpdates.updateIfChanged and then
 * returns a weight modifier from ComposeScope.
 */
package unnamed;

/**
 * String concatenations of generated code (toString of data classes, messages), and one layout
 * step of a row child: setModifierAndWeight sets the node's modifier and gives the child a weight.
 */
public final class StringConcat {
    private StringConcat() {}

    /**
     * Appends the parts in order with no separator. No parts give an empty string, and a null part
     * shows as "null".
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }

    /** prefix + a + middle + b + suffix, for two ints. */
    public static String concat(int a, int b, String prefix, String middle, String suffix) {
        // For two ints and three strings, Java picks this overload over the varargs concat,
        // because a fixed-arity match is preferred.
        return prefix + a + middle + b + suffix;
    }

    public static String ofInts(int a, int b, String prefix, String middle, String suffix) {
        return prefix + a + middle + b + suffix;
    }

    public static String ofStrings(String prefix, Object a, String middle, Object b, String suffix) {
        return prefix + a + middle + b + suffix;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String join3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** The decimal text of value after prefix. */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder builderOf(String prefix, Object a, String middle, Object b, String suffix) {
        return new StringBuilder(prefix).append(a).append(middle).append(b).append(suffix);
    }

    public static StringBuilder appendAll(StringBuilder sb, Object a, String middle, Object b, String suffix) {
        return sb.append(a).append(middle).append(b).append(suffix);
    }

    public static String finish(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /** Sets the node's modifier on the composer, then returns the weight modifier of the child. */
    public static Modifier2 setModifierAndWeight(Composer composer, Modifier2 modifier, ComposeKey setModifier, float weight, boolean fill) {
        NodeUpdates.updateIfChanged(setModifier, composer, modifier);
        // The modifier update runs before the branch, so it happens whatever fill is. True picks
        // ComposeScope.weight and false picks weighted.
        return fill ? ComposeScope.weight(weight) : ComposeScope.weighted(weight);
    }
}
