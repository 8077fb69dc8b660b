/*
 * One int test.
 */
package unnamed;

/** A test on an int, such as whether a track index is supported. */
public interface IntFilter {
    boolean test(int value);
}
