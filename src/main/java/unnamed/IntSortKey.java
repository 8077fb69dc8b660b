/*
 * Lets a comparator order arbitrary items by the single int that f returns for each one.
 */
package unnamed;

/**
 * An int sort key: f(item) gives the key that a comparator orders by.
 */
public interface IntSortKey {
    int f(Object item);
}
