/*
 * Wraps a Runnable as a deferred task whose time and blocking flag are kept by DeferredTaskBase;
 * run simply calls the runnable. toString gives text such as "Task[Foo@<identity hash>, 500,
 * Blocking]".
 */
package unnamed;

public final class DeferredTask3 extends DeferredTaskBase {
    public final Runnable runnable;

    public DeferredTask3(Runnable runnable, long time, boolean blocking) {
        super(time, blocking);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        // A null runnable makes toString throw here.
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        Runnable runnable = this.runnable;
        sb.append(ImageConverter.identityHash(runnable));
        sb.append(", ");
        sb.append(this.time);
        sb.append(", ");
        sb.append(this.blocking ? "Blocking" : "Non-blocking");
        sb.append(']');
        return sb.toString();
    }
}
