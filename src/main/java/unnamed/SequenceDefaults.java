/*
 * Exposes the IPv4 address predicate as the default filter constant.
 */
package unnamed;

/** The address filter of the upload server's link list: keeps IPv4 addresses (as SequencePredicates). */
public final class SequenceDefaults {
    public static final SequencePredicates PREDICATE = SequencePredicates.IS_INET4_ADDRESS;

    private SequenceDefaults() {}
}
