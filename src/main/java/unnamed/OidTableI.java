package unnamed;

/**
 * TeleTrusT RIPEMD identifiers.
 */
public interface OidTableI {
    /** RIPEMD-160. */
    ObjectIdentifier oidA = new ObjectIdentifier("1.3.36.3.2.1");
    /** RIPEMD-128. */
    ObjectIdentifier oidB = new ObjectIdentifier("1.3.36.3.2.2");
    /** RIPEMD-256. */
    ObjectIdentifier oidC = new ObjectIdentifier("1.3.36.3.2.3");
}
