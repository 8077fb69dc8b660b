package unnamed;

/**
 * TC26 (GOST 2012) identifiers.
 */
public interface OidTableH {
    /** GOST R 34.11-2012 256. */
    ObjectIdentifier oidA = new ObjectIdentifier("1.2.643.7.1.1.2.2");
    /** GOST R 34.11-2012 512. */
    ObjectIdentifier oidB = new ObjectIdentifier("1.2.643.7.1.1.2.3");
    /** GOST R 34.10-2012 256 agreement. */
    ObjectIdentifier oidG = new ObjectIdentifier("1.2.643.7.1.1.6.1");
    /** GOST R 34.10-2012 512 agreement. */
    ObjectIdentifier oidH = new ObjectIdentifier("1.2.643.7.1.1.6.2");
}
