/*
 * A factory and accessor for failed final states, plus raw Long duration arithmetic. encode packs
 * a Duration into a Long whose low bit flags the unit, decode unpacks it, and every other helper
 * goes through that pair.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/*
 * What the timeout helpers of TypefaceCompatBase.kt use: the failed final state of a job (the
 * program's CompletedExceptionally, a FailedResult) and durations held as their raw Long form
 * (kotlin.time.Duration's encoding: nanoseconds shifted left by one, or milliseconds shifted left
 * by one plus 1 when the value is too large for nanoseconds).
 */

/** A failed final state: the cause and whether it has been handled. */
fun FailedResult(cause: Throwable, handled: Boolean): FailedResult = CompletedExceptionally(cause, handled)

/** The cause of a failed final state. */
val FailedResult.cause: Throwable
    get() = (this as CompletedExceptionally).cause

/** A unit of time (kotlin.time.DurationUnit). */
typealias TimeUnitKind = DurationUnit

/**
 * Nanosecond counts within plus or minus this bound are stored in nanosecond form; larger ones
 * fall back to milliseconds.
 */
private const val MAX_NANOS = 4611686018426999999L
/**
 * A shifted millisecond value equal to MAX_MILLIS, with the unit bit set, decodes as
 * Duration.INFINITE.
 */
private const val MAX_MILLIS = Long.MAX_VALUE / 2

/** Raw durations as Duration would store them, and back. */
object DurationUnits {
    @JvmStatic
    fun toDuration(value: Long, unit: DurationUnit): Long = DurationMath.encode(value.toDuration(unit))
}

/** Arithmetic on raw durations. */
object DurationMath {
    @JvmStatic
    fun decode(raw: Long): Duration {
        // shr is an arithmetic shift, so negative raw values keep their sign: raw -4 gives -2
        // nanoseconds.
        val value = raw shr 1
        return if ((raw and 1L) == 0L) {
            value.toDuration(DurationUnit.NANOSECONDS)
        } else if (value == MAX_MILLIS) {
            Duration.INFINITE
        } else if (value == -MAX_MILLIS) {
            -Duration.INFINITE
        } else {
            value.toDuration(DurationUnit.MILLISECONDS)
        }
    }

    @JvmStatic
    fun encode(duration: Duration): Long {
        if (duration.isInfinite()) {
            // Positive infinity becomes (MAX_MILLIS shl 1) + 1, which is Long.MAX_VALUE. Its
            // shifted value equals MAX_MILLIS, so decode maps it back to INFINITE.
            return if (duration.isPositive()) (MAX_MILLIS shl 1) + 1 else -(MAX_MILLIS shl 1) - 1
        }
        val nanos = duration.inWholeNanoseconds
        // One second is 1_000_000_000 ns, which is in range, so its raw form is 2_000_000_000 with
        // the low bit clear.
        return if (nanos in -MAX_NANOS..MAX_NANOS) {
            nanos shl 1
        } else {
            (duration.inWholeMilliseconds.coerceIn(-MAX_MILLIS, MAX_MILLIS) shl 1) + 1
        }
    }

    @JvmStatic
    fun plus(a: Long, b: Long): Long = encode(decode(a) + decode(b))

    /** The raw form of a whole number of milliseconds (unit bit 1). */
    @JvmStatic
    fun ofRawMillis(millis: Long): Long = (millis shl 1) + 1

    /** The raw form of a number of nanoseconds within the nanosecond range (unit bit 0). */
    @JvmStatic
    fun ofNanosRaw(nanos: Long): Long = nanos shl 1

    /** a + b, saturating at Long.MIN_VALUE / Long.MAX_VALUE instead of overflowing. */
    @JvmStatic
    fun safeAdd(a: Long, b: Long): Long {
        val sum = a + b
        // Overflow happened exactly when the sum's sign differs from both operands. For
        // Long.MAX_VALUE + 1 the sum wraps negative, both xors are negative, and it returns
        // Long.MAX_VALUE.
        if (((a xor sum) and (b xor sum)) < 0) return if (a < 0) Long.MIN_VALUE else Long.MAX_VALUE
        return sum
    }

    @JvmStatic
    fun isInfinite(raw: Long): Boolean = decode(raw).isInfinite()

    @JvmStatic
    fun toLong(raw: Long, unit: DurationUnit): Long = decode(raw).toLong(unit)
}

/** The failure of a when over a closed set that matched no branch. */
object WhenErrors {
    @JvmStatic
    fun noBranch(): Nothing = throw NoWhenBranchMatchedException()
}
