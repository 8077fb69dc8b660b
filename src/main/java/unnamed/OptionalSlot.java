/*
 * empty is the same object as RememberDefaults.EMPTY, so identity checks against either name
 * agree.
 */
package unnamed;

/** The composer's empty-slot marker under the name DefaultValueSupplier2 reads (RememberDefaults.EMPTY). */
public final class OptionalSlot {
    public static final Object empty = RememberDefaults.EMPTY;

    private OptionalSlot() {
    }
}
