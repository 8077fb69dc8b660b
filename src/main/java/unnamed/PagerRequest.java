package unnamed;

/**
 * The request awaitPager waits on, under its short name; SuspendPagerContinuation keeps it across
 * a suspension (request). No member is used on it.
 */
public interface PagerRequest {
}
