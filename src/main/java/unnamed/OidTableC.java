package unnamed;

/**
 * NIST identifiers: hashes and AES modes.
 */
public interface OidTableC {
    /** SHA-256. */
    ObjectIdentifier oidA = new ObjectIdentifier("2.16.840.1.101.3.4.2.1");
    /** SHA-384. */
    ObjectIdentifier oidB = new ObjectIdentifier("2.16.840.1.101.3.4.2.2");
    /** SHA-512. */
    ObjectIdentifier oidC = new ObjectIdentifier("2.16.840.1.101.3.4.2.3");
    /** SHA-224. */
    ObjectIdentifier oidD = new ObjectIdentifier("2.16.840.1.101.3.4.2.4");
    /** AES-128-CBC. */
    ObjectIdentifier oidJ = new ObjectIdentifier("2.16.840.1.101.3.4.1.2");
    /** AES-128 key wrap. */
    ObjectIdentifier oidK = new ObjectIdentifier("2.16.840.1.101.3.4.1.5");
    /** AES-128-GCM. */
    ObjectIdentifier oidL = new ObjectIdentifier("2.16.840.1.101.3.4.1.6");
    /** AES-128-CCM. */
    ObjectIdentifier oidM = new ObjectIdentifier("2.16.840.1.101.3.4.1.7");
    /** AES-192-CBC. */
    ObjectIdentifier oidO = new ObjectIdentifier("2.16.840.1.101.3.4.1.22");
    /** AES-192 key wrap. */
    ObjectIdentifier oidP = new ObjectIdentifier("2.16.840.1.101.3.4.1.25");
    /** AES-192-GCM. */
    ObjectIdentifier oidQ = new ObjectIdentifier("2.16.840.1.101.3.4.1.26");
    /** AES-192-CCM. */
    ObjectIdentifier oidR = new ObjectIdentifier("2.16.840.1.101.3.4.1.27");
    /** AES-256-CBC. */
    ObjectIdentifier oidT = new ObjectIdentifier("2.16.840.1.101.3.4.1.42");
    /** AES-256 key wrap. */
    ObjectIdentifier oidU = new ObjectIdentifier("2.16.840.1.101.3.4.1.45");
    /** AES-256-GCM. */
    ObjectIdentifier oidV = new ObjectIdentifier("2.16.840.1.101.3.4.1.46");
    /** AES-256-CCM. */
    ObjectIdentifier oidW = new ObjectIdentifier("2.16.840.1.101.3.4.1.47");
}
