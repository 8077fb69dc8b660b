package unnamed;

/** The media source a PeriodRangeState was created for; the range only keeps it. */
public interface MediaSourceRef {
}
