package unnamed;

/**
 * SEC key agreement schemes with SHA-2 KDFs.
 */
public interface OidTableG {
    /** ECDH SHA-224. */
    ObjectIdentifier oidA = new ObjectIdentifier("1.3.132.1.11.0");
    /** ECDH SHA-256. */
    ObjectIdentifier oidB = new ObjectIdentifier("1.3.132.1.11.1");
    /** ECDH SHA-384. */
    ObjectIdentifier oidC = new ObjectIdentifier("1.3.132.1.11.2");
    /** ECDH SHA-512. */
    ObjectIdentifier oidD = new ObjectIdentifier("1.3.132.1.11.3");
    /** cofactor ECDH SHA-224. */
    ObjectIdentifier oidE = new ObjectIdentifier("1.3.132.1.14.0");
    /** cofactor ECDH SHA-256. */
    ObjectIdentifier oidF = new ObjectIdentifier("1.3.132.1.14.1");
    /** cofactor ECDH SHA-384. */
    ObjectIdentifier oidG = new ObjectIdentifier("1.3.132.1.14.2");
    /** cofactor ECDH SHA-512. */
    ObjectIdentifier oidH = new ObjectIdentifier("1.3.132.1.14.3");
    /** ECMQV SHA-224. */
    ObjectIdentifier oidI = new ObjectIdentifier("1.3.132.1.15.0");
    /** ECMQV SHA-256. */
    ObjectIdentifier oidJ = new ObjectIdentifier("1.3.132.1.15.1");
    /** ECMQV SHA-384. */
    ObjectIdentifier oidK = new ObjectIdentifier("1.3.132.1.15.2");
    /** ECMQV SHA-512. */
    ObjectIdentifier oidL = new ObjectIdentifier("1.3.132.1.15.3");
}
