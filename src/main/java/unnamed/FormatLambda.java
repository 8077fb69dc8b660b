/*
 * Applies a formatting function chosen by variant to a single value. Only variant 11 is special;
 * every other variant falls back to String.valueOf.
 */
package unnamed;

import java.util.Locale;

/**
 * One-argument formatting lambdas, chosen by variant. Variant 11 shows a byte as two upper-case
 * hex digits (the QR image header preview in the sign-in log).
 */
public final class FormatLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int variant;

    public FormatLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 11:
                // Masking with 0xFF maps a negative byte into 0..255, so -1 prints as FF rather
                // than FFFFFFFF. Locale.ROOT keeps the digits in ASCII, and a value that is not a
                // Number throws ClassCastException.
                return String.format(Locale.ROOT, "%02X", ((Number) value).byteValue() & 0xFF);
            default:
                return String.valueOf(value);
        }
    }
}
