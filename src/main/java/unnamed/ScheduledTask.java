/*
 * A Task with a mutable due time that sorts earliest first; its two hooks stay null until set.
 */
package unnamed;

/**
 * A task due at a time (nanoseconds on the scheduler's clock): schedulers take the earliest due.
 * beforeRun and afterRun, when set, are run around the task by the executor that runs it (the
 * latter also when the task fails).
 */
public abstract class ScheduledTask extends Task implements Comparable<ScheduledTask> {
    public long time;
    public Function0 beforeRun;
    public Function0 afterRun;

    protected ScheduledTask(long time) {
        this.time = time;
    }

    @Override
    public int compareTo(ScheduledTask other) {
        // Ties compare equal; Long.compare avoids the overflow that subtracting the times could
        // give.
        return Long.compare(time, other.time);
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + time + "]";
    }
}
