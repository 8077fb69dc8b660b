package unnamed;

/**
 * A media track group: the set of tracks of one kind that carry the same content, which track
 * filters select tracks from (AllowedTrackFilter keeps the group it filters).
 */
public final class GroupDescriptor {
}
