/*
 * Iterator over exactly one value. The first next returns the value and sets consumed; after that
 * hasNext is false and next goes to IteratorErrors.noSuchElement.
 */
package unnamed;

public final class SingleValueIterator extends ReadOnlyIterator {
    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object obj) {
        super();
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        IteratorErrors.noSuchElement();
        return null;
    }
}
