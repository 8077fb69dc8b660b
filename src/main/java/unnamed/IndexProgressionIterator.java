/*
 * Adds nothing to IntStepIterator; the constructor forwards first, last and step unchanged.
 */
package unnamed;

/** Walks an index progression; another name for IntStepIterator, which it extends. */
public class IndexProgressionIterator extends IntStepIterator {
    public IndexProgressionIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
