/*
 * Implementations supply d, and Function4's invoke forwards its four arguments to d unchanged and
 * in order.
 */
package unnamed;

/**
 * The four-argument lambda shape (scope, index, composer, changed flags),
 * whose classes implement it as d(...): one thing with Function4; invoke calls d.
 */
public interface IndexedItemContent extends Function4 {
    Object d(Object a, Object b, Object c, Object d);

    @Override
    default Object invoke(Object a, Object b, Object c, Object d) {
        return d(a, b, c, d);
    }
}
