/*
 * Every step adds and then multiplies, so a hashCode chains them field by field, feeding each
 * result in as the next hash. The alias methods differ only in name or in argument order.
 */
package unnamed;

/**
 * Hash steps of generated hashCode methods for long, object and boolean fields: (value, hash,
 * factor) gives (hash + value's hash) * factor, a null object counting 0. HashCodes, HashHelpers,
 * HashUtil and HashUtils are one thing; the others extend this, and this extends FloatHashing
 * (the int and float steps).
 */
public class HashCodes extends FloatHashing {
    /**
     * Example: value 5L, hash 0 and factor 31 give (0 + 5) * 31 = 155.
     */
    public static int combine(long value, int hash, int factor) { return (hash + Long.hashCode(value)) * factor; }
    public static int combine(Object value, int hash, int factor) { return (hash + (value == null ? 0 : value.hashCode())) * factor; }
    public static int combine(boolean value, int hash, int factor) { return (hash + Boolean.hashCode(value)) * factor; }
    public static int addHash(Object value, int hash, int factor) { return combine(value, hash, factor); }
    public static int mix(Object value, int hash, int factor) { return combine(value, hash, factor); }
    public static int mixObject(Object value, int hash, int factor) { return combine(value, hash, factor); }
    /**
     * This routes to the Object overload, so a null string counts 0 instead of throwing.
     */
    public static int combineHashString(String value, int hash, int factor) { return combine(value, hash, factor); }

    /** The boolean step with the value last, as some callers pass it. */
    public static int mixBoolean(int hash, int factor, boolean value) { return combine(value, hash, factor); }
    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public static int combineHashBoolean(int hash, int factor, boolean value) { return combine(value, hash, factor); }
}
