/*
 * Two constant aliases of one empty set; EMPTY == SET holds, since SET is assigned from EMPTY.
 */
package unnamed;

/** The shared empty read-only set under other names: EMPTY and SET are EmptySet.INSTANCE. */
public final class EmptyValues {
    public static final EmptySet EMPTY = EmptySet.INSTANCE;
    public static final EmptySet SET = EMPTY;

    private EmptyValues() {
    }
}
