/*
 * Holds a single final ColorScheme2, so it can be kept between calls and read again later.
 */
package unnamed;

/**
 * What a suspended scroll run (ResultContinuation) keeps across its resume: the pager whose
 * process call it re-enters.
 */
public final class FlowState {
    public final ColorScheme2 pager;

    public FlowState(ColorScheme2 pager) {
        this.pager = pager;
    }
}
