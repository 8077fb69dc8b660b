/*
 * Immutable description of one selectable track. It stores the preferred languages next to the
 * track's renderer, group, index, factory and support code, and the constructor copies every
 * argument unchanged.
 */
package unnamed;

/**
 * One track of a track group offered to selection: the renderer it is for, its group and index
 * there (trackId), the factory of the selection, its format support and the preferred audio and
 * text languages it is matched against. EMPTY is the tracks of a player that has none.
 */
public final class TrackInfo {
    /**
     * Typed as Tracks, not TrackInfo: an alias of Tracks.EMPTY kept here for callers that reach it
     * through this class.
     */
    public static final Tracks EMPTY = Tracks.EMPTY;

    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackId;
    public final TrackFactory factory;
    public final int formatSupport;
    public final String preferredAudioLanguage;
    public final String preferredTextLanguage;

    public TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackId, TrackFactory factory, int formatSupport,
            String preferredAudioLanguage, String preferredTextLanguage) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackId = trackId;
        this.factory = factory;
        this.formatSupport = formatSupport;
        this.preferredAudioLanguage = preferredAudioLanguage;
        this.preferredTextLanguage = preferredTextLanguage;
    }
}
