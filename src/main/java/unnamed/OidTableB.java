package unnamed;

/**
 * PKCS identifiers.
 */
public interface OidTableB {
    /** DES-EDE3-CBC. */
    ObjectIdentifier oidI = new ObjectIdentifier("1.2.840.113549.3.7");
    /** RC2-CBC. */
    ObjectIdentifier oidJ = new ObjectIdentifier("1.2.840.113549.3.2");
    /** MD5. */
    ObjectIdentifier oidL = new ObjectIdentifier("1.2.840.113549.2.5");
    /** CMS triple-DES key wrap. */
    ObjectIdentifier oidU = new ObjectIdentifier("1.2.840.113549.1.9.16.3.6");
}
