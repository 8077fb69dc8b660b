package unnamed;

/**
 * CryptoPro (GOST) identifiers.
 */
public interface OidTableD {
    /** GOST R 34.11-94. */
    ObjectIdentifier oidA = new ObjectIdentifier("1.2.643.2.2.9");
    /** GOST 28147-89 key wrap. */
    ObjectIdentifier oidB = new ObjectIdentifier("1.2.643.2.2.13.0");
    /** GOST 28147-89 CryptoPro key wrap. */
    ObjectIdentifier oidC = new ObjectIdentifier("1.2.643.2.2.13.1");
    /** GOST 28147-89 CFB. */
    ObjectIdentifier oidD = new ObjectIdentifier("1.2.643.2.2.21");
    /** GOST R 34.10-2001. */
    ObjectIdentifier oidI = new ObjectIdentifier("1.2.643.2.2.19");
}
