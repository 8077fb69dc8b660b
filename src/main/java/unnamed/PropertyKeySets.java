/*
 * ALL is the very array PropertyKeys.KEYS, not a copy, and the private constructor leaves the
 * class without instances.
 */
package unnamed;

/** The delegated-property table of the semantics receiver; another name for PropertyKeys.KEYS. */
public final class PropertyKeySets {
    public static final PropertyKey[] ALL = PropertyKeys.KEYS;

    private PropertyKeySets() {}
}
