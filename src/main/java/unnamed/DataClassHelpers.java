/*
 * Static hash steps that each add one field's hash to the running value and then multiply by
 * factor, plus one StringBuilder chain; all depend only on their arguments.
 */
package unnamed;

/**
 * More outlined pieces of generated hashCode and toString methods. Another name for FloatHashing
 * (hash steps (value, hash, factor) giving (hash + value's hash) * factor, and the builders),
 * which it extends; it adds the steps for strings, longs and booleans and appendInts.
 */
public abstract class DataClassHelpers extends FloatHashing {
    public static int hashString(String value, int hash, int factor) {
        // A null string adds 0; with hash 0, value "a" (hash 97) and factor 31 the step gives
        // 3007.
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /**
     * Takes the boolean last, unlike the other steps; true adds 1231 and false 1237.
     */
    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Appends a, t1, b, t2 to out. */
    public static StringBuilder appendInts(StringBuilder out, int a, String t1, int b, String t2) {
        return out.append(a).append(t1).append(b).append(t2);
    }
}
