package unnamed;

/**
 * The track selector's parameters as the tracks it makes keep them (media3's
 * DefaultTrackSelector.Parameters): what each TrackInfo is matched against when tracks are chosen.
 */
public interface TrackFactory {
}
