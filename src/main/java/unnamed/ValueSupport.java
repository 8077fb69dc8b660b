/*
 * Static steps for building hash codes and strings field by field.
 */
package unnamed;

/** More steps of generated hashCode/toString, as ObjectSupport: hashX adds a field's hash, then multiplies. */
public final class ValueSupport {
    private ValueSupport() {}

    /**
     * value must be non-null; from hash 0, the string "a" (hash 97) and multiplier 31, the result
     * is 3007.
     */
    public static int hashString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so (0, 31, true) yields 38161.
     */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String finishWithInt(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
