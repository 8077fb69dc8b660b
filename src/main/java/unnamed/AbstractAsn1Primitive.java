/*
 * Leaves encoding and comparison to subclasses and builds equals from i, so a subclass must give
 * equal hashCode values whenever its i returns true.
 */
package unnamed;

import java.io.IOException;

/**
 * An ASN.1 primitive as the obfuscated encoders name it: i compares content, j encodes through
 * a DerWriter writer (with or without the tag), k tells whether it is constructed, l gives the encoded
 * length.
 */
public abstract class AbstractAsn1Primitive {
    public abstract boolean i(AbstractAsn1Primitive other);

    public abstract void j(DerWriter writer, boolean withTag) throws IOException;

    public abstract boolean k();

    public abstract int l(boolean withTag);

    @Override
    public abstract int hashCode();

    @Override
    public boolean equals(Object other) {
        // Identical objects are equal at once; i is called only with another
        // AbstractAsn1Primitive, never with null.
        return this == other || other instanceof AbstractAsn1Primitive && i((AbstractAsn1Primitive) other);
    }
}
