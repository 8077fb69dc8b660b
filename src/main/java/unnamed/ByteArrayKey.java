/*
 * Wraps a byte array so it can serve as a map key with content equality. The hash is computed once
 * from the contents at construction, and equals compares the arrays element by element.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
    public final byte[] bytes;
    public final int hash;

    public ByteArrayKey(byte[] bytes) {
        this.hash = CommonUtils.contentHash(bytes);
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ByteArrayKey)) return false;
        return Arrays.equals(bytes, ((ByteArrayKey) o).bytes);
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
