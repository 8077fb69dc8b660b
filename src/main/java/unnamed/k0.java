package unnamed;

/**
 * An ASN.1 string type; c returns its text.
 */
public interface k0 {
    String c();
}
