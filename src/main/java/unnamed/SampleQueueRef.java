package unnamed;

/** The sample queue that a PeriodRangeState's samples are read from; the range only keeps it. */
public interface SampleQueueRef {
}
