package unnamed;

/**
 * The request awaitPager waits on; SuspendPagerContinuation keeps it across
 * a suspension (request). No member is used on it.
 */
public interface PagerRequest {
}
