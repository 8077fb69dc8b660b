/*
 * Final subclass that only hands its initial array to RequestList's constructor.
 */
package unnamed;

/**
 * Another name for RequestList (a growable vector over an array: items, size, add, clear),
 * which it extends; the sync channel keeps its waiting requests in one.
 */
public final class ArrayQueue extends RequestList {
    public ArrayQueue(Object[] items) {
        super(items);
    }
}
