/*
 * Arithmetic on durations packed into a long. The upper 63 bits hold the amount, and the low bit
 * gives its unit. Values representable in nanoseconds are kept in nanoseconds, and larger ones
 * fall back to milliseconds, with two millisecond values reserved for positive and negative
 * infinity.
 */
package unnamed;

public abstract class Duration2 implements Comparable {
    public static final SharedCompanion COMPANION = new SharedCompanion(5);
    public static final long INFINITE = DurationMath.ofRawMillis(4611686018427387903L);
    public static final long NEG_INFINITE = DurationMath.ofRawMillis(-4611686018427387903L);

    /**
     * Splits nanos into whole milliseconds plus a remainder. For millis 5 and nanos 2,500,000:
     * wholeMillis 2, raw 7, result 7,500,000 ns. When raw is outside the nanosecond-representable
     * range, the sub-millisecond part is dropped.
     */
    public static final long addNanos(long millis, long nanos) {
        long wholeMillis = nanos / 1000000L;
        long raw = DurationMath.safeAdd(millis, wholeMillis);
        if (-4611686018426L <= raw && raw < 4611686018427L) {
            return DurationMath.ofNanosRaw(raw * 1000000L + (nanos - wholeMillis * 1000000L));
        }
        return DurationMath.ofRawMillis(raw);
    }

    public static final boolean isInfinite(long j) {
        return j == INFINITE || j == NEG_INFINITE;
    }

    // The lowest bit of a raw value marks its unit: 0 for nanoseconds, 1 for milliseconds
    public static final long plus(long value, long other) {
        int unit = (int) value & 1;
        if (unit == ((int) other & 1)) {
            if (unit == 0) {
                // Two 62-bit amounts cannot overflow a long; a sum beyond the nanosecond range is
                // truncated to milliseconds.
                long sum = (value >> 1) + (other >> 1);
                if (-4611686018426999999L <= sum && sum < 4611686018427000000L) {
                    return DurationMath.ofNanosRaw(sum);
                }
                return DurationMath.ofRawMillis(sum / 1000000L);
            }
            long sum = DurationMath.safeAdd(value >> 1, other >> 1);
            if (sum != 9223372036854759646L) {
                // Infinite sums are returned unchanged. A finite sum small enough is stored in
                // nanoseconds, and a larger one is clamped to the infinity bounds.
                if (sum != 4611686018427387903L && sum != -4611686018427387903L) {
                    if (-4611686018426L <= sum && sum < 4611686018427L) {
                        return DurationMath.ofNanosRaw(sum * 1000000L);
                    }
                    return DurationMath.ofRawMillis(MathUtils.coerceIn(sum, -4611686018427387903L, 4611686018427387903L));
                }
                return DurationMath.ofRawMillis(sum);
            }
            Checks.fail("Summing infinite durations of different signs yields an undefined result.");
            return 0L;
        }
        // Mixed units: the millisecond operand is always passed first to addNanos.
        if (unit == 1) {
            return addNanos(value >> 1, other >> 1);
        }
        return addNanos(other >> 1, value >> 1);
    }

    /**
     * Infinities map to the long extremes. Otherwise TimeUnit.convert does the conversion and
     * saturates on overflow.
     */
    public static final long toUnit(long value, TimeScale target) {
        if (value == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (value == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        long amount = value >> 1;
        TimeScale source = ((int) value & 1) == 0 ? TimeScale.NANOSECONDS : TimeScale.MILLISECONDS;
        return target.timeUnit.convert(amount, source.timeUnit);
    }

    public static final long negate(long value) {
        int mode = DurationFlags.mode;
        // Negates the amount and keeps the unit bit. Raw 6 (3 ns) becomes -6, and raw 7 (3 ms)
        // becomes -5, which still shifts to -3 ms.
        return (-(value >> 1) << 1) + ((int) value & 1);
    }
}
