/*
 * Declares one accessor, getIcon, that returns an Asn1Object.
 */
package unnamed;

public interface Asn1Source {
    Asn1Object getIcon();
}
