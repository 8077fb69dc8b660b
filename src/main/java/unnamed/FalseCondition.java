/*
 * A Predicate2 whose shouldSkip always answers false, so nothing is ever skipped.
 */
package unnamed;

public final class FalseCondition implements Predicate2 {
    @Override
    public final boolean shouldSkip() {
        return false;
    }
}
