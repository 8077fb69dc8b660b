/*
 * Pairs a line with the rule for merging positions that several children report; instances compare
 * by identity, since equals is not overridden.
 */
package unnamed;

/**
 * A line that a measured child reports to its parent (a baseline, a slider's track offset); the
 * merger (Function2 of two Integers) combines the positions when several children report it.
 * HorizontalAlignmentLine is the kind that gives a y position. OFFSET_LINE is the slider's track
 * line, merged by keeping the smaller position.
 */
public class AlignmentLine {
    /**
     * Keeping the minimum puts the merged line at the smallest reported position; for example, 12
     * and 8 merge to 8.
     */
    public static final AlignmentLine OFFSET_LINE = new AlignmentLine(
            (Function2) (a, b) -> Math.min(((Number) a).intValue(), ((Number) b).intValue()));
    public final Function2 merger;

    public AlignmentLine(Function2 merger) {
        this.merger = merger;
    }
}
