/*
 * A Runnable that invokes its held action each time it runs, whatever its kind.
 */
package unnamed;

/**
 * Runs an action when a Handler gets to it (OwnerDispatchLambda posts blocks with it). The first
 * commit built it as ActionRunnable(0, block), a name the player's event runnables keep.
 * kind names the merged lambda it came from; every kind runs the action.
 */
public final class ActionPostRunnable implements Runnable {
    /**
     * run() does not branch on this value.
     */
    public final int kind;
    public final Action block;

    public ActionPostRunnable(int kind, Action block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public void run() {
        this.block.invoke();
    }
}
