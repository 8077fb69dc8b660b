package unnamed;

/** The timeline a PeriodRangeState belongs to; the range only keeps it for its users. */
public interface TimelineSpec {
}
