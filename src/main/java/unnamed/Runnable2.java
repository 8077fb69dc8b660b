/*
 * Serves either as a two-argument function forwarding to a DispatchLambda5 or as a Runnable
 * delivering a state to a Sequencer; which one depends on the constructor used.
 */
package unnamed;

/**
 * Two lambda families under one name. Built as (kind, target) it is another name for
 * DispatchLambda5's lambdas of that kind (6: the fold that materializes composed modifiers,
 * 15 and 18: the import-step and app-log sheet contents, 29: the reader's more-settings screen);
 * DispatchLambda5 is final, so it holds one and passes each call on. Built as
 * (sequencer, state, 1) it is the runnable a state sequencer posts to its handler thread to hand
 * the new state to its listener.
 */
public final class Runnable2 implements Function2, Runnable {
    public final DispatchLambda5 target;
    public final Sequencer sequencer;
    public final Object state;

    /**
     * Leaves sequencer and state null, so run() on such an instance throws NullPointerException;
     * only invoke applies.
     */
    public Runnable2(int kind, Object target) {
        this.target = new DispatchLambda5(kind, target);
        this.sequencer = null;
        this.state = null;
    }

    /**
     * Leaves target null, so invoke on such an instance throws NullPointerException; only run
     * applies.
     */
    public Runnable2(Sequencer sequencer, Object state, int variant) {
        this.target = null;
        this.sequencer = sequencer;
        this.state = state;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return target.invoke(first, second);
    }

    @Override
    public void run() {
        sequencer.onStateChanged(state);
    }
}
