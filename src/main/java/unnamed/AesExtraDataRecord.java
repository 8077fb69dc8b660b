/*
 * A plain mutable holder; compressionMethod is the only data it carries.
 */
package unnamed;

/**
 * The AES extra data record of a ZIP entry: compressionMethod is the real compression
 * method of the encrypted data.
 */
public final class AesExtraDataRecord {
    public int compressionMethod;
}
