package unnamed;

/**
 * The pager session that SliderComponents.awaitPager works in; SuspendPagerContinuation keeps it
 * across a suspension (session). No member is used on it.
 */
public interface PagerSession {
}
