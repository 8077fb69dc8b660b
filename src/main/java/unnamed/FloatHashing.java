/*
 * Helpers that data classes call for their hashCode and toString bodies. Each hash step adds a
 * value's hash to a running hash and multiplies by a factor, so a chain of calls folds fields in
 * one at a time. The text helpers all go through sb, or plain string concatenation, to join their
 * parts in the order the finished text reads. A few other helpers forward to StringConcat or
 * NodeUpdates, pack a text unit into a long, or build an ObjectIdentifier. The class keeps no
 * state, so the helpers can be called in any order.
 */
package unnamed;

/**
 * The outlined pieces of generated hashCode and toString methods. Hash steps take (value, hash,
 * factor) and give (hash + value's hash) * factor, as data classes combine fields. The builders
 * join their parts in the order the text reads (for "value, text" pairs the text comes first:
 * withPrefix(n, "x=") is "x=" + n); those named after a builder give the StringBuilder to go on
 * with, the others the String. Forms taking a StringBuilder last append to it and finish it.
 * Also a dp length as a text unit (toTextUnit).
 */
public abstract class FloatHashing {
    /** Sets the node's modifier, then gives the child's weight (StringConcat.setModifierAndWeight). */
    public static Modifier2 applyAndWeight(Composer composer, Modifier2 modifier, NodeSetter setModifier, float weight, boolean fill) {
        return StringConcat.setModifierAndWeight(composer, modifier, setModifier, weight, fill);
    }

    /** applyAndWeight under its other callers' name. */
    public static Modifier2 setModifierWithWeight(Composer composer, Modifier2 modifier, NodeSetter setModifier, float weight, boolean fill) {
        return applyAndWeight(composer, modifier, setModifier, weight, fill);
    }


    /** Sets the row node's modifier (setter), then gives the child's weight modifier (RowScope.weight). */
    public static Surface createSurface(Composer composer, Modifier modifier, Object setter, float weight, boolean fill) {
        // This runs before the Surface is made, so the node's modifier is always updated first.
        // The setter key is passed on untyped, so any key the caller holds goes straight to
        // updateIfChanged.
        NodeUpdates.updateIfChanged(setter, composer, modifier);
        return new Surface(weight, fill);
    }

    /** createSurface under the name StringConcat's form has (any setter key). */
    public static Surface setModifierAndWeight(Composer composer, Modifier modifier, Object setter, float weight, boolean fill) {
        return createSurface(composer, modifier, setter, weight, fill);
    }

    /**
     * Example: hashInt(5, 7, 31) is (7 + 5) * 31 = 372, and that result is passed as hash to the
     * next field's step. The int sum and product wrap on overflow without any error.
     */
    public static int hashInt(int value, int hash, int factor) { return (hash + value) * factor; }
    /**
     * Float.hashCode works from floatToIntBits, so every NaN hashes alike while 0.0f and -0.0f
     * hash differently.
     */
    public static int hashFloat(float value, int hash, int factor) { return (hash + Float.hashCode(value)) * factor; }
    /**
     * Every alias from here down forwards to hashInt or hashFloat, chosen only by the value's
     * type, so they all give the same numbers.
     */
    public static int mixInt(int value, int hash, int factor) { return hashInt(value, hash, factor); }
    public static int mixFloat(float value, int hash, int factor) { return hashFloat(value, hash, factor); }
    public static int combineHashInt(int value, int hash, int factor) { return hashInt(value, hash, factor); }
    public static int combineHash(int value, int hash, int factor) { return hashInt(value, hash, factor); }
    public static int combineHash(float value, int hash, int factor) { return hashFloat(value, hash, factor); }
    public static int combine(int value, int hash, int factor) { return hashInt(value, hash, factor); }
    public static int addHash(int value, int hash, int factor) { return hashInt(value, hash, factor); }
    public static int combine(float value, int hash, int factor) { return hashFloat(value, hash, factor); }
    public static int combineFloat(float value, int hash, int factor) { return hashFloat(value, hash, factor); }
    public static int combineHashFloat(float value, int hash, int factor) { return hashFloat(value, hash, factor); }
    public static int combineWithFloat(float value, int hash, int factor) { return hashFloat(value, hash, factor); }
    public static int hash(float value, int hash, int factor) { return hashFloat(value, hash, factor); }

    /**
     * Each part is appended as an Object through String.valueOf, so a null part becomes "null" and
     * a boxed number prints as its toString would. The builder is new and is handed back
     * unfinished, so the caller can go on appending.
     */
    static StringBuilder sb(Object... parts) {
        StringBuilder out = new StringBuilder();
        for (Object p : parts) out.append(p);
        return out;
    }

    // five parts, in reading order
    public static StringBuilder concat(String a, String b, String c, String d, String e) { return sb(a, b, c, d, e); }
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) { return sb(a, b, c, d, e); }
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) { return sb(a, b, c, d, e); }
    public static StringBuilder beginString(String a, String b, String c, String d, String e) { return sb(a, b, c, d, e); }
    public static StringBuilder buildStringParts(String a, String b, String c, String d, String e) { return sb(a, b, c, d, e); }
    public static StringBuilder join(String a, String b, String c, String d, String e) { return sb(a, b, c, d, e); }
    /**
     * The floats print through Float.toString, so begin("P(", 1.5f, ", ", 2.0f, ")") gives "P(1.5,
     * 2.0)".
     */
    public static StringBuilder begin(String a, float b, String c, float d, String e) { return sb(a, b, c, d, e); }

    // four parts appended to a builder
    public static StringBuilder appendAll(StringBuilder out, String a, String b, String c, String d) { return out.append(a).append(b).append(c).append(d); }
    public static StringBuilder append(StringBuilder out, String a, String b, String c, String d) { return appendAll(out, a, b, c, d); }
    public static StringBuilder appendPair(StringBuilder out, String a, String b, String c, String d) { return appendAll(out, a, b, c, d); }
    public static StringBuilder appendPairs(StringBuilder out, String a, String b, String c, String d) { return appendAll(out, a, b, c, d); }
    public static StringBuilder appendStringPair(StringBuilder out, String a, String b, String c, String d) { return appendAll(out, a, b, c, d); }
    public static StringBuilder appendStrings(StringBuilder out, String a, String b, String c, String d) { return appendAll(out, a, b, c, d); }

    // two ints between three texts: t1 + a + t2 + b + t3
    public static StringBuilder newBuilder(int a, int b, String t1, String t2, String t3) { return sb(t1, a, t2, b, t3); }
    public static StringBuilder appendTwoInts(int a, int b, String t1, String t2, String t3) { return sb(t1, a, t2, b, t3); }
    public static StringBuilder builderOfInts(int a, int b, String t1, String t2, String t3) { return sb(t1, a, t2, b, t3); }
    public static StringBuilder buildPair(int a, int b, String t1, String t2, String t3) { return sb(t1, a, t2, b, t3); }
    public static StringBuilder concatInts(int a, int b, String t1, String t2, String t3) { return sb(t1, a, t2, b, t3); }
    /**
     * These three forms give the same text as the builders above, already finished as a String.
     */
    public static String formatIntPair(int a, int b, String t1, String t2, String t3) { return sb(t1, a, t2, b, t3).toString(); }
    public static String formatPair(int a, int b, String t1, String t2, String t3) { return sb(t1, a, t2, b, t3).toString(); }
    public static String formatTwoInts(int a, int b, String t1, String t2, String t3) { return sb(t1, a, t2, b, t3).toString(); }

    /** t1 + text + t2 + value + t3, to go on with. */
    public static StringBuilder appendLabeled(int value, String t1, String text, String t2, String t3) { return sb(t1, text, t2, value, t3); }

    // value between two texts
    public static String describe(String t1, int value, String t2) { return t1 + value + t2; }
    public static String join(String t1, int value, String t2) { return t1 + value + t2; }
    public static String formatInt(String t1, int value, String t2) { return t1 + value + t2; }
    public static String concat(String a, String b) { return a + b; }
    public static String concat(String a, String b, String c) { return a + b + c; }
    public static String join(String a, String b, String c) { return a + b + c; }
    public static String joinWithSeparator(String a, String b, String c) { return a + b + c; }

    // text then value
    public static String concat(int value, String text) { return text + value; }
    public static String concatInt(int value, String text) { return text + value; }
    public static String prefixNumber(int value, String text) { return text + value; }
    public static String withPrefix(int value, String text) { return text + value; }
    public static String withPrefix(long value, String text) { return text + value; }
    public static String appendLong(long value, String text) { return text + value; }
    public static String generateName(long value, String text) { return text + value; }
    public static String generateSuffix(int value, String text) { return text + value; }

    // value and closing text appended to a builder, then finished
    public static String appendAndBuild(long value, String end, StringBuilder out) { return out.append(value).append(end).toString(); }
    public static String appendLongAndClose(long value, String end, StringBuilder out) { return out.append(value).append(end).toString(); }
    public static String finishToString(long value, String end, StringBuilder out) { return out.append(value).append(end).toString(); }

    /** A length in dp as a text unit of the given type (sp), through the density's font scale. */
    public static long toTextUnit(float dp, long type, Density density) {
        // The dp length is divided by the font scale first, so 16 dp at a font scale of 2 is
        // stored as 8.0f. The float's raw bits are masked to the low 32, so a negative value's
        // sign extension can't spill into the high word. They are then OR-ed with type, whose low
        // 32 bits must be zero or they merge with the value. A font scale of 0 gives an infinite
        // or NaN value.
        return type | (Float.floatToRawIntBits(dp / density.getFontScale()) & 0xffffffffL);
    }

    /**
     * Both aliases forward to toTextUnit unchanged.
     */
    public static long toSp(float dp, long type, Density density) { return toTextUnit(dp, type, density); }
    public static long convert(float dp, long type, Density density) { return toTextUnit(dp, type, density); }

    /** An ASN.1 object identifier from its dotted text, e.g. "2.5.4.41". */
    public static ObjectIdentifier createIdentifier(String dotted) { return new ObjectIdentifier(dotted); }
}
