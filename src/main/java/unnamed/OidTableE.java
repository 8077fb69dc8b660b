package unnamed;

/**
 * KISA (SEED) identifiers.
 */
public interface OidTableE {
    /** SEED-CBC. */
    ObjectIdentifier oidA = new ObjectIdentifier("1.2.410.200004.1.4");
    /** SEED key wrap. */
    ObjectIdentifier oidB = new ObjectIdentifier("1.2.410.200004.7.1.1.1");
}
