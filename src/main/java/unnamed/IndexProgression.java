/*
 * Adds nothing to IntSteps; the constructor passes start, inclusive end and step straight through.
 */
package unnamed;

/** An int progression over indices; another name for IntSteps, which it extends. */
public class IndexProgression extends IntSteps {
    public IndexProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
