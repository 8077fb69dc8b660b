package unnamed;

/**
 * Edwards-curve identifiers.
 */
public interface OidTableJ {
    /** X25519. */
    ObjectIdentifier oidA = new ObjectIdentifier("1.3.101.110");
}
