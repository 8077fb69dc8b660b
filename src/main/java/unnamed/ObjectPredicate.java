/*
 * Single test that accepts or rejects any object.
 */
package unnamed;

public interface ObjectPredicate {
    boolean apply(Object obj);
}
