/*
 * Wraps a byte array as a key compared by content: equals and hashCode both use the array's bytes.
 * matches also accepts a raw byte array, or a ByteArrayKeyHolder whose key equals this one.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey2 extends KeyBase {

    public final byte[] bytes;

    @Override
    public final boolean matches(Object obj) {
        if (obj instanceof byte[]) {
            return Arrays.equals(this.bytes, (byte[]) obj);
        }
        if (obj instanceof ByteArrayKeyHolder) {
            return ((ByteArrayKeyHolder) obj).key.equals(this);
        }
        return false;
    }

    @Override
    public final Object clone() {
        return new ByteArrayKey2(this.bytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayKey2)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteArrayKey2) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return SharedUtils.hashBytes(this.bytes);
    }

    public ByteArrayKey2(byte[] bArr) {
        this.bytes = bArr;
    }
}
