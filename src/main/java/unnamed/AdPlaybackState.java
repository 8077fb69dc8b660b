/*
 * Stands for an empty ad schedule: the private constructor leaves NONE as the only instance, with
 * zero ad groups, and adGroupIndexAfter returns -1 for every position.
 */
package unnamed;

/**
 * The ad groups of a timeline period (media3's AdPlaybackState). This player inserts no ads, so
 * the only state is NONE, with no ad groups: no position has an ad group after it.
 */
public final class AdPlaybackState {
    public static final AdPlaybackState NONE = new AdPlaybackState();

    public final int adGroupCount = 0;

    private AdPlaybackState() {
    }

    /** The index of the first ad group after positionUs in a period of periodDurationUs, or -1. */
    public int adGroupIndexAfter(long positionUs, long periodDurationUs) {
        return -1;
    }
}
