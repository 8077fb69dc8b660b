/*
 * Constants aliasing OidTableB's fields. Each is the very same ObjectIdentifier object, so either
 * name compares equal.
 */
package unnamed;

/**
 * The PKCS identifiers of OidTableB under their CMS names (same table, other names): primary is
 * DES-EDE3-CBC, secondary RC2-CBC, variant the triple-DES key wrap.
 */
public interface NamedSpec extends OidTableB {
    ObjectIdentifier primary = oidI;
    ObjectIdentifier secondary = oidJ;
    ObjectIdentifier variant = oidU;
}
