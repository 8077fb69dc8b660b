/*
 * Plain immutable record built for each track considered. It adds no behaviour, so any comparison
 * or scoring happens in the code that reads these fields.
 */
package unnamed;

/**
 * One track of a group considered by track selection: renderer, group, index in the group, the
 * selection parameters and the renderer's format support for it.
 */
public final class TrackCandidate {
    public final int rendererIndex;
    public final TrackGroupInfo group;
    public final int trackIndex;
    public final SelectionParameters parameters;
    /**
     * The renderer's format-support code for this one track, stored unchanged.
     */
    public final int formatSupport;

    public TrackCandidate(int rendererIndex, TrackGroupInfo group, int trackIndex, SelectionParameters parameters,
            int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }

}
