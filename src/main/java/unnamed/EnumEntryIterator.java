/*
 * An index-walking iterator over an EnumEntryList; all of its behaviour comes from EnumIterator.
 */
package unnamed;

/** Another name for EnumIterator (which it extends), over an EnumEntryList. */
public final class EnumEntryIterator extends EnumIterator {
    public EnumEntryIterator(EnumEntryList list) {
        super(list);
    }
}
