/*
 * One method turns a renderer's track group and per-track support flags into a list of candidates.
 */
package unnamed;

/**
 * Makes the track selection candidates of one track group: one per track, given each track's
 * support flags (int[] by track index).
 */
public interface CandidateFactory {
    ArrayReadOnlyList createCandidates(int rendererIndex, TrackGroupInfo group, int[] support);
}
