/*
 * Delegates equality and hashing to the wrapped key, so any two holders, of any subclass, with
 * equal keys are equal; key must not be null.
 */
package unnamed;

/**
 * Something that stands for a byte-array key (ByteArrayKey2): two keys match when the holder's key
 * equals the other key.
 */
public class ByteArrayKeyHolder {
    public final KeyBase key;

    public ByteArrayKeyHolder(KeyBase key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ByteArrayKeyHolder && this.key.equals(((ByteArrayKeyHolder) obj).key);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }
}
