/*
 * Pairs a TrackGroupData with its track ids, passing the empty-ids case to Closer.report with an
 * IllegalArgumentException.
 */
package unnamed;

public final class TrackDefinition {

    public final TrackGroupData type;
    public final int[] trackIds;

    public TrackDefinition(TrackGroupData type, int... trackIds) {
        if (trackIds.length == 0) {
            Closer.report("ETSDefinition", new IllegalArgumentException(), "Empty tracks are not allowed");
        }
        this.type = type;
        this.trackIds = trackIds;
    }
}
