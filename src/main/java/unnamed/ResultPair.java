/*
 * An immutable pair of two untyped values with no equals or hashCode override, so pairs compare by
 * identity.
 */
package unnamed;

/**
 * Two values passed on together (first and second), e.g. the task and item a progress report is
 * about.
 */
public final class ResultPair {
    public final Object first;
    public final Object second;

    public ResultPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
