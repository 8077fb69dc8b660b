/*
 * An IntPredicate over code points chosen by variant. Any variant other than 1 falls to the
 * letter-or-digit test.
 */
package unnamed;

import java.util.function.IntPredicate;

/**
 * Code-point filters for counting text. Variant 1 accepts the characters that count as read
 * (anything but whitespace and control characters); variant 0 accepts letters and digits.
 */
public final class CharFilter implements IntPredicate {
    public final int variant;

    public CharFilter(int variant) {
        this.variant = variant;
    }

    @Override
    public boolean test(int codePoint) {
        switch (variant) {
            case 1:
                // All three tests are needed: isWhitespace misses no-break spaces, which
                // isSpaceChar catches, and isISOControl drops the remaining control characters.
                return !Character.isWhitespace(codePoint) && !Character.isISOControl(codePoint) && !Character.isSpaceChar(codePoint);
            default:
                return Character.isLetterOrDigit(codePoint);
        }
    }
}
