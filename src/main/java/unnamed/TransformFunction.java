/*
 * Each instance runs one fixed variant's body on every call, and the argument's type must match
 * that variant or the cast throws ClassCastException.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * One-argument lambdas merged into one class, chosen by variant:
 * 16 the default book callback, which ignores its argument; 21 the slide offset of the reader
 * panel (it enters and leaves by its full height); 23 a string quoted as a literal regex
 * alternative; 28 the alt text of an image block; 29 the text of a paragraph.
 */
public final class TransformFunction implements Function1, SingleArgFunction {
    public final int variant;

    public TransformFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object arg) {
        switch (variant) {
            case 16:
                return Unit.INSTANCE;
            // intValue drops any fraction, so a height of 120.7 gives 120, returned boxed as an
            // Integer.
            case 21:
                return Integer.valueOf(((Number) arg).intValue());
            case 23:
                return Pattern.quote((String) arg);
            case 28:
                return ((ImageBlock) arg).source.alt;
            case 29:
                return ((TextParagraph) arg).text;
            // Variants without a body fail at once instead of returning a default.
            default:
                throw new IllegalArgumentException("TransformFunction variant " + variant + " has no body");
        }
    }
}
