/*
 * Wraps a fixed owner whose store field stays open, so callers may replace the store after
 * construction.
 */
package unnamed;

/** Gives the owner of a composition, whose store keeps the values managed for it. */
public class ComposerHolder {
    public final Owner owner;

    public ComposerHolder(Owner owner) {
        this.owner = owner;
    }

    /** The owner of a composition: its store of managed values (a ManagedValuesStore). */
    public static class Owner {
        /**
         * Typed as Object, so nothing checks that what is assigned is actually a store.
         */
        public Object store;
    }
}
