package unnamed;

/**
 * The base of a mark of elapsed time (ElapsedTimeMark holds its span in milliseconds); the
 * time-source results that ProviderContinuation keeps are typed by it.
 */
public abstract class TimeMarkBase {
}
