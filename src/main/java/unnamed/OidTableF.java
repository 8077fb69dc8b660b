package unnamed;

/**
 * X9.63 key agreement schemes with SHA-1 KDF.
 */
public interface OidTableF {
    /** ECDH. */
    ObjectIdentifier oidF = new ObjectIdentifier("1.3.133.16.840.63.0.2");
    /** cofactor ECDH. */
    ObjectIdentifier oidG = new ObjectIdentifier("1.3.133.16.840.63.0.3");
    /** ECMQV. */
    ObjectIdentifier oidH = new ObjectIdentifier("1.3.133.16.840.63.0.16");
}
