/*
 * Adds only a constructor and EMPTY, whose start 1 exceeds end 0, so iterating it yields nothing.
 */
package unnamed;

/**
 * A range of day numbers: another name for IntRange, which it extends. EMPTY holds no day.
 */
public class DayRange extends IntRange {
    public static final DayRange EMPTY = new DayRange(1, 0, 1);

    public DayRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
