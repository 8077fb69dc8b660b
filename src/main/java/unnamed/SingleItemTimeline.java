/*
 * Describes a placeholder timeline holding exactly one window, for the given media item, and one
 * period. Both carry fixed placeholder ids and times, and no index argument is ever consulted.
 */
package unnamed;

public final class SingleItemTimeline extends Timeline
{

    public final ItemBundle mediaItem;

    @Override
    public final int getIndexOfPeriod (Object uid)
    {

        // Reference comparison: only the shared PERIOD_UID instance is found, and any other object
        // returns -1.
        if (uid == PlaceholderIds.PERIOD_UID)
        {
            return 0;
        }

        return -1;
    }

    @Override
    public final Period getPeriod (int index, Period pOut, boolean withIds)
    {

        // The id and uid are filled in only when withIds is set; otherwise both are null.
        pOut.set ((withIds ? Integer.valueOf (0) : null), (withIds ? PlaceholderIds.PERIOD_UID : null), 0, (-9223372036854775807L), 0, AdPlaybackState.NONE, true);

        return pOut;
    }


    @Override
    public final int getPeriodCount ()
    {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod (int index)
    {

        return PlaceholderIds.PERIOD_UID;
    }

    @Override
    public final Window getWindow (int index, Window pOut, long position)
    {

        pOut.set (Window.SINGLE_WINDOW_UID, mediaItem, (-9223372036854775807L), (-9223372036854775807L), (-9223372036854775807L), false, true, null, 0, (-9223372036854775807L), 0, 0, 0);

        // The placeholder flag is set after set, on the same caller-supplied Window that is
        // returned.
        pOut.isPlaceholder = true;

        return pOut;
    }

    @Override
    public final int getWindowCount ()
    {
        return 1;
    }

    public SingleItemTimeline (ItemBundle pMediaItem)
    {

        mediaItem = pMediaItem;
    }
}
