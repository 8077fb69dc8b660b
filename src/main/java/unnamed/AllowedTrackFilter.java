/*
 * Builds, for one track group node, the list of track indices that pass a caller-supplied test,
 * and keeps the group descriptor alongside them. The constructor does all the work once, keeping
 * the order in which listDescendants returns the nodes, and both fields are final afterwards.
 */
package unnamed;

import java.util.List;

public final class AllowedTrackFilter {

    public final GroupDescriptor trackGroup;
    public final IntListBuilder allowedTracks;

    public AllowedTrackFilter(TrackNode trackGroupInfo, IntFilter isSupportedFunction) {
        this.trackGroup = trackGroupInfo.group;
        List trackGroupIndices = TrackNode.listDescendants(4, trackGroupInfo);
        IntListBuilder allowedTracks = new IntListBuilder(trackGroupIndices.size());
        int size = trackGroupIndices.size();
        for (int i = 0; i < size; i++) {
            int trackIndex = ((TrackNode) trackGroupIndices.get(i)).index;
            if (isSupportedFunction.test(trackIndex)) {
                allowedTracks.add(trackIndex);
            }
        }
        this.allowedTracks = allowedTracks;
    }
}
