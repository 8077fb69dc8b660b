package unnamed;

/** The media format a PeriodRangeState covers; the range only keeps it for its users. */
public interface FormatSpec {
}
