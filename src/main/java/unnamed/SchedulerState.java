/*
 * Flags and times for one scheduler run, kept in public fields, with clock as its time source. A
 * new state starts ready, with lastEventTime at Long.MIN_VALUE, which is below any real time.
 */
package unnamed;

public final class SchedulerState {
    public final TimeSource clock;
    public boolean isEnabled;
    public boolean isFinished;
    public boolean isLooping;
    public boolean isReady;
    public boolean isSeeking;
    public long lastEventTime;
    public long startTime;

    public SchedulerState(TimeSource target) {
        target.getClass();

        this.clock = target;
        this.isReady = true;
        this.lastEventTime = Long.MIN_VALUE;
    }
}
