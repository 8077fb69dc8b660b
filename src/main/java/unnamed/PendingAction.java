/*
 * Wraps any object as a Runnable, keeping an integer kind and a label that toString reports.
 */
package unnamed;

/**
 * An action waiting to be carried out: data is what it acts on or runs (ActionData for a message
 * state's pending action, or the callback itself), kind what sort of action it is and label the
 * text shown for it. MessageDispatchLambda replaces one when it fills in the data's range;
 * ActionDelayCoroutine runs one after its delay. run carries out data when data is runnable
 * (a Runnable or a no-argument Action); other data is only a record and running it does nothing.
 */
public final class PendingAction implements Runnable {
    public final Object data;
    public final int kind;
    public final Object label;

    public PendingAction(Object data, int kind, String label) {
        this.data = data;
        this.kind = kind;
        this.label = label;
    }

    @Override
    public void run() {
        // Runnable is tested first, so data that is also an Action or a Function0 runs as a
        // Runnable; a PendingAction given as data runs its own data in turn. Null data matches no
        // branch.
        Object target = this.data;
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        } else if (target instanceof Action) {
            ((Action) target).invoke();
        } else if (target instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) target).invoke();
        }
    }

    @Override
    public String toString() {
        return "PendingAction(data=" + data + ", kind=" + kind + ", label=" + label + ")";
    }
}
