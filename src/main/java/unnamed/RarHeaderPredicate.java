/*
 * Tests a header object by variant. Every variant, 0 included, casts the header to EntryStream and
 * reports whether that entry is encrypted.
 */
package unnamed;

import java.util.function.Predicate;

/** Tests of RAR file headers, chosen by variant: 0 the entry is encrypted. */
public final class RarHeaderPredicate implements Predicate<Object> {
    public final int variant;

    public RarHeaderPredicate(int variant) {
        this.variant = variant;
    }

    @Override
    public boolean test(Object header) {
        switch (variant) {
            case 0:
            default:
                // A header that is not an EntryStream throws ClassCastException here instead of
                // testing false.
                return ((EntryStream) header).isEncrypted();
        }
    }
}
