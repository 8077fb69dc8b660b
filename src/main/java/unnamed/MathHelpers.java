package unnamed;

import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Rounding arithmetic: roundToInt (ties up, NaN refused, see RoundingUtils), and value *
 * multiplier / divisor rounded as asked, exact even when the product overflows a long (used to
 * rescale timestamps between sample counts and microseconds).
 */
public final class MathHelpers {
    private MathHelpers() {
    }

    public static int roundToInt(float value) {
        return RoundingUtils.roundToInt(value);
    }

    public static long multiplyAndDivide(long value, long multiplier, long divisor, RoundingMode mode) {
        if (divisor == 0) {
            throw new ArithmeticException("divisor is 0");
        }
        // The common cases divide first, so nothing overflows and nothing is rounded.
        if (multiplier != 0 && divisor >= multiplier && divisor % multiplier == 0) {
            return divide(value, divisor / multiplier, mode);
        }
        if (divisor < multiplier && multiplier % divisor == 0) {
            return multiplyExact(value, multiplier / divisor);
        }
        if (value != 0 && divisor >= value && divisor % value == 0) {
            return divide(multiplier, divisor / value, mode);
        }
        if (divisor < value && value % divisor == 0) {
            return multiplyExact(value / divisor, multiplier);
        }
        BigInteger product = BigInteger.valueOf(value).multiply(BigInteger.valueOf(multiplier));
        return new java.math.BigDecimal(product).divide(new java.math.BigDecimal(divisor), 0, mode).longValueExact();
    }

    private static long multiplyExact(long a, long b) {
        try {
            return Math.multiplyExact(a, b);
        } catch (ArithmeticException e) {
            // Saturates like the media code expects for huge timestamps.
            return (a < 0) != (b < 0) ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
    }

    private static long divide(long dividend, long divisor, RoundingMode mode) {
        return java.math.BigDecimal.valueOf(dividend).divide(java.math.BigDecimal.valueOf(divisor), 0, mode).longValue();
    }
}
