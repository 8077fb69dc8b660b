/*
 * Adds no behaviour; the constructor only hands the list to EnumIterator.
 */
package unnamed;

/** Another name for EnumIterator (which it extends), over an enum's entries list. */
public final class ValueIterator extends EnumIterator {
    public ValueIterator(EnumList list) {
        super(list);
    }
}
