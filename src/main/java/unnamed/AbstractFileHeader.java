/*
 * Holds two public, unchecked, mutable fields: compressionMethod defaults to 0 and
 * aesExtraDataRecord to null until they are set.
 */
package unnamed;

/**
 * The common part of a ZIP file header (local or central): compressionMethod is the
 * compression method as stored (3 means AES data, whose real method is in aesExtraDataRecord), aesExtraDataRecord the AES extra
 * data record or null.
 */
public abstract class AbstractFileHeader {
    public int compressionMethod;
    public AesExtraDataRecord aesExtraDataRecord;
}
