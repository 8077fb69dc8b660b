/*
 * Describes a batch of lazy-list items to precompose, as one compose call per index plus an
 * optional count.
 */
package unnamed;

/**
 * Items a lazy list composes ahead of time: compose(index) precomposes one item; total is how many
 * items to compose from the start index (-1 when not given).
 */
public abstract class RepeatTarget {
    /**
     * -1 means no count was given; callers must check for it before using it as a length.
     */
    public int total = -1;

    public abstract void compose(int index);
}
