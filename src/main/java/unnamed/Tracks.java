/*
 * Wraps an immutable copy of a list of track groups. Equality and hash codes depend only on that
 * list. hasTrackType reports whether any group of a given type has at least one selected track.
 */
package unnamed;

public final class Tracks
{
    public static final Tracks EMPTY;

    public static final String FIELD_ZERO;

    public final ImmutableList groups;

    public final boolean hasTrackType (final int pTrackType)
    {

        for (var index = 0; index < this.groups.size (); ++index)
        {
            final var group = (TrackGroupInfo) this.groups.get (index);

            // Returns as soon as a selected entry is found in a group of the wanted type. With no
            // groups, or no selections, the result is false.
            for (final var value : group.selected)
            {
                if (value && group.trackGroup.type == pTrackType)
                {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final boolean equals (final Object pOther)
    {

        if (this == pOther)
        {
            return true;
        }
        else if (pOther != null && Tracks.class == pOther.getClass ())
        {
            return this.groups.equals (((Tracks) pOther).groups);
        }
        return false;
    }

    @Override
    public final int hashCode ()
    {

        return this.groups.hashCode ();
    }

    public Tracks (final ArrayBackedList pGroups)
    {

        // Copying means later changes to the passed list do not affect this instance.
        groups = ImmutableList.copyOf (pGroups);
    }

    static
    {

        IndexedListView emptyView = ImmutableList.EMPTY_VIEW;

        EMPTY = new Tracks (ArrayBackedList.EMPTY);

        String constant = Checks.DEBUG_INFO;

        // Base-36 text of zero, which is simply "0".
        FIELD_ZERO = Integer.toString (0, 36);
    }
}
