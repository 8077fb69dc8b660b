/*
 * START keeps comparing, and classify maps a result to LESS, GREATER or back to START. The Done
 * states return themselves for every later step. So the first nonzero step decides result().
 */
package unnamed;

/**
 * A comparison chain (Guava's ComparisonChain): START compares until a step finds a difference;
 * from then on the chain keeps that result and ignores later steps. result() gives it.
 */
public abstract class CompareChain {
    public static final CompareChain START = new CompareChain() {
        @Override
        public CompareChain compareFalseFirst(boolean left, boolean right) {
            // Example: compareFalseFirst(false, true) gives -1, so the chain becomes LESS and its
            // result is -1.
            return classify(Boolean.compare(left, right));
        }

        @Override
        public int result() {
            return 0;
        }
    };
    private static final CompareChain LESS = new Done(-1);
    private static final CompareChain GREATER = new Done(1);

    CompareChain() {
    }

    static CompareChain classify(int result) {
        // A zero result returns START, so comparing continues.
        return result < 0 ? LESS : result > 0 ? GREATER : START;
    }

    /** false sorts before true. */
    public abstract CompareChain compareFalseFirst(boolean left, boolean right);

    public abstract int result();

    private static final class Done extends CompareChain {
        private final int result;

        Done(int result) {
            this.result = result;
        }

        @Override
        public CompareChain compareFalseFirst(boolean left, boolean right) {
            // A decided chain ignores every later comparison.
            return this;
        }

        @Override
        public int result() {
            return result;
        }
    }
}
