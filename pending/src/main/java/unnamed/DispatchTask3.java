/*
 * A scheduled task that, when run, resumes its target on the stored dispatcher. The long passed to
 * the constructor goes to ScheduledTask unchanged.
 */
package unnamed;

public final class DispatchTask3 extends ScheduledTask {
    public final TaskDispatcher key;
    public final ResumableTask target;

    public DispatchTask3(TaskDispatcher dispatcher, long j, ResumableTask target2) {
        super(j);
        this.key = dispatcher;
        this.target = target2;
    }

    @Override
    public final void run() {
        this.target.resumeOn(this.key);
    }

    @Override
    public final String toString() {
        return super.toString() + this.target;
    }
}
