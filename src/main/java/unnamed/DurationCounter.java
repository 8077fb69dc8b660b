/*
 * Counter holding a running total and a last time in addition to the base counter state.
 */
package unnamed;

public class DurationCounter extends BaseCounter {
    public static final ClassLogger logger = ClassLoggers.forClass(DurationCounter.class);
    public long lastTime;
    public long totalTime;

    public DurationCounter(BaseCounter baseCounter) {
        super(baseCounter);
    }

    public DurationCounter(DurationCounter durationCounter) {
        super(durationCounter);
        // The copy starts with lastTime equal to the source's total, not its lastTime, and it
        // copies the count.
        this.lastTime = durationCounter.totalTime;
        this.totalTime = durationCounter.totalTime;
        this.count = durationCounter.count;
    }
}
