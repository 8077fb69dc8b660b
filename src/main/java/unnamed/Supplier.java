/*
 * Single-method interface that returns an Object on each get call.
 */
package unnamed;

/**
 * Supplies a value each time get is called.
 */
public interface Supplier {
    Object get();
}
