/*
 * An interface whose two constants alias identifiers inherited from OidTableF: first is oidF and
 * second is oidH.
 */
package unnamed;

/**
 * The X9.63 identifiers of OidTableF under their CMS names: first is ECDH and second ECMQV, both
 * with the SHA-1 KDF.
 */
public interface ExtraSpecs extends OidTableF {
    ObjectIdentifier first = oidF;
    ObjectIdentifier second = oidH;
}
