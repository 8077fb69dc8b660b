/*
 * Immutable ordered list of track groups; get and indexOf delegate to the list, and EMPTY has no
 * groups and length 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The track groups a media period exposes (media3's TrackGroupArray), in order.
 */
public final class TrackGroupList {
    public static final TrackGroupList EMPTY = new TrackGroupList();

    public final List<TrackGroup> groups;
    public final int length;

    public TrackGroupList(TrackGroup... groups) {
        // Cloning first keeps later changes to the caller's array out of this list; Arrays.asList
        // makes the list fixed-size.
        this.groups = Arrays.asList(groups.clone());
        this.length = groups.length;
    }

    public TrackGroup get(int index) {
        return groups.get(index);
    }

    /** The index of group, or -1. */
    public int indexOf(TrackGroup group) {
        // TrackGroup does not override equals, so this finds a group by identity.
        return groups.indexOf(group);
    }
}
