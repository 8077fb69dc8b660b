package unnamed;

/**
 * The common part of a ZIP file header (local or central): c is the
 * compression method as stored (3 means AES data, whose real method is in n), n the AES extra
 * data record or null.
 */
public abstract class AbstractFileHeader {
    public int c;
    public AesExtraDataRecord n;
}
