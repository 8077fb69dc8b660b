/*
 * The variant is stored, but every value takes the same test. The three checks overlap: a no-break
 * space (U+00A0) is not whitespace for Character.isWhitespace but is a space char, so it is still
 * rejected. 'a' passes.
 */
package unnamed;

import java.util.function.IntPredicate;

/**
 * Code point tests used when counting text (R8-merged lambdas, chosen by variant). Variant 0 keeps
 * the characters that count as read: everything but whitespace and control characters.
 */
public final class CodePointFilter implements IntPredicate {
    public final int variant;

    public CodePointFilter(int variant) {
        this.variant = variant;
    }

    @Override
    public boolean test(int codePoint) {
        switch (variant) {
            default:
                return !Character.isWhitespace(codePoint) && !Character.isISOControl(codePoint)
                        && !Character.isSpaceChar(codePoint);
        }
    }
}
