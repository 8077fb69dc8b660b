/*
 * apply returns true when the element should be kept.
 */
package unnamed;

/**
 * Decides whether an element is kept.
 */
public interface ElementPredicate {
    boolean apply(Object element);
}
