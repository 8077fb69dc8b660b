/*
 * Combines a track group with per-track support codes and selection flags. length comes from the
 * group, and both arrays are expected to hold that many entries.
 */
package unnamed;

/**
 * One group of the player's current tracks: the track group, how many tracks it has, which of
 * them are supported (per track, a format-support code) and which are selected.
 */
public final class TrackGroupInfo {
    public final TrackGroupData trackGroup;
    public final int length;
    public final int[] trackSupport;
    public final boolean[] selected;

    public TrackGroupInfo(TrackGroupData trackGroup, int[] trackSupport, boolean[] selected) {
        this.trackGroup = trackGroup;
        this.length = trackGroup.length;
        this.trackSupport = trackSupport;
        this.selected = selected;
    }

    /**
     * True when any track is selected; an empty selected array gives false.
     */
    public boolean isSelected() {
        for (boolean value : selected) {
            if (value) {
                return true;
            }
        }
        return false;
    }
}
