/*
 * Interface constants that alias OidTableC's fields. Each name holds the very same
 * ObjectIdentifier object, so identity and equals comparisons agree across both names.
 */
package unnamed;

/**
 * The NIST AES identifiers of OidTableC under their CMS names (same table, other names): first,
 * second and third are AES-128/192/256-CBC; the variants are the matching key wraps.
 */
public interface NamedParameterSpec extends OidTableC {
    ObjectIdentifier first = oidJ;
    ObjectIdentifier second = oidO;
    ObjectIdentifier third = oidT;
    ObjectIdentifier firstVariant = oidK;
    ObjectIdentifier secondVariant = oidP;
    ObjectIdentifier thirdVariant = oidU;
}
