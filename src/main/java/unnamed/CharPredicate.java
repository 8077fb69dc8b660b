/*
 * CharSetMatcher's apply casts its argument to Character.
 */
package unnamed;

/**
 * A predicate over boxed characters; apply takes a Character.
 */
public interface CharPredicate {
    boolean apply(Object obj);
}
