/*
 * A key wrapping a CertificateMatcher. Equality and hash delegate to the wrapped matcher. matches
 * also delegates to it, except for a ByteArrayKeyHolder, whose own key is compared with this one.
 * The second constructor builds the matcher from curve parameters, a BigInteger and bytes.
 */
package unnamed;

import java.math.BigInteger;

public final class EncodedPointKey extends KeyBase {
    public final CertificateMatcher key;

    @Override
    public final boolean matches(Object obj) {
        if (obj instanceof ByteArrayKeyHolder) {
            return ((ByteArrayKeyHolder) obj).key.equals(this);
        }
        return this.key.matches(obj);
    }

    @Override
    public final Object clone() {
        return new EncodedPointKey(this.key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EncodedPointKey)) {
            return false;
        }
        return this.key.equals(((EncodedPointKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    public EncodedPointKey(CertificateMatcher encodedPoint) {
        this.key = encodedPoint;
    }

    public EncodedPointKey(DistinguishedName curveParams, BigInteger bigInteger, byte[] bArr) {
        this(new CertificateMatcher(curveParams, bigInteger, bArr));
    }
}
