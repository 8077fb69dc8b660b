/*
 * Control words that ScatterMap.init clones for zero-capacity maps, leaving this array unchanged.
 */
package unnamed;

/** The metadata of an empty scatter table: the sentinel in slot 0 and empty slots after it. */
public final class ScatterMapDefaults {
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    private ScatterMapDefaults() {}
}
