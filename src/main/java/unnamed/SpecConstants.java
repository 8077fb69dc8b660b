/*
 * Re-exports two OidTableE constants as implicit public static final fields, adding no new values.
 */
package unnamed;

/**
 * The KISA identifiers of OidTableE under their CMS names: first is SEED-CBC, second the SEED key
 * wrap.
 */
public interface SpecConstants extends OidTableE {
    ObjectIdentifier first = oidA;
    ObjectIdentifier second = oidB;
}
