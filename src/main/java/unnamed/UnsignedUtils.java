/*
 * A single static pass-through to the JDK's unsigned formatting; for example, -1 in radix 16 gives
 * ffffffffffffffff.
 */
package unnamed;

/** Kotlin's ULong.toString(radix): a long read as unsigned. */
public final class UnsignedUtils {
    private UnsignedUtils() {}

    public static String toUnsignedString(long value, int radix) {
        return Long.toUnsignedString(value, radix);
    }
}
