/*
 * Signals corrupt compressed input, with either a default or a caller-given message.
 */
package unnamed;

public final class CorruptCompressedDataException extends DataException {

    public CorruptCompressedDataException() {
        super("Compressed data is corrupt");
    }

    public CorruptCompressedDataException(String str) {
        super(str);
    }
}
