/*
 * Holds one queued touch step as two final zero-argument functions, both fixed at construction;
 * nothing here evaluates either of them.
 */
package unnamed;

/**
 * A touch step waiting in the page turner's queue: condition tells which way the step turns
 * (negative back, positive forward, 0 none), so the queue can wait for that page to be drawn, and
 * action runs the step.
 */
public final class QueuedAction {
    public final Function0 condition;
    public final Function0 action;

    public QueuedAction(Function0 condition, Function0 action) {
        this.condition = condition;
        this.action = action;
    }
}
