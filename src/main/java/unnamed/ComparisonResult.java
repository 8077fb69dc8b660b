/*
 * Three shared states form a comparison chain. EQUAL is a CompareOps. LESS and GREATER are Decided
 * states that return themselves from every compare, so once reached they fix result().
 */
package unnamed;

import java.util.Comparator;

/**
 * A chain of comparisons. EQUAL (a CompareOps) is still comparing; once a comparison differs the
 * chain becomes LESS or GREATER, which ignore further comparisons and keep their result.
 */
public abstract class ComparisonResult {
    public static final ComparisonResult EQUAL = new CompareOps();
    public static final ComparisonResult LESS = new Decided(-1);
    public static final ComparisonResult GREATER = new Decided(1);

    /**
     * Each compare overload is one step in the chain and returns the state to call the next step
     * on. Callers must use the returned object rather than the one they called.
     */
    public abstract ComparisonResult compare(int x, int y);

    public abstract ComparisonResult compare(Object x, Object y, Comparator comparator);

    public abstract ComparisonResult compare(boolean x, boolean y);

    public abstract ComparisonResult compareTrueFirst(boolean x, boolean y);

    public abstract int result();

    /**
     * Holds a fixed -1 or 1. Every step returns this unchanged without reading its arguments, and
     * result() returns the stored value.
     */
    private static final class Decided extends ComparisonResult {
        private final int result;

        Decided(int result) {
            this.result = result;
        }

        @Override
        public ComparisonResult compare(int x, int y) {
            return this;
        }

        @Override
        public ComparisonResult compare(Object x, Object y, Comparator comparator) {
            return this;
        }

        @Override
        public ComparisonResult compare(boolean x, boolean y) {
            return this;
        }

        @Override
        public ComparisonResult compareTrueFirst(boolean x, boolean y) {
            return this;
        }

        @Override
        public int result() {
            return this.result;
        }
    }
}
