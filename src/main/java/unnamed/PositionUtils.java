/*
 * isSameItem compares four indices only. The uids, positions and timestamps are ignored, so two
 * infos taken at different times in one ad still match.
 */
package unnamed;

/**
 * Whether two session positions are in the same period or ad: the same media item, period, ad
 * group and ad, so a newer one may replace the older.
 */
public final class PositionUtils {
    private PositionUtils() {
    }

    public static boolean isSameItem(PositionInfo a, PositionInfo b) {
        return a.mediaItemIndex == b.mediaItemIndex && a.periodIndex == b.periodIndex
                && a.adGroupIndex == b.adGroupIndex && a.adIndexInAdGroup == b.adIndexInAdGroup;
    }
}
