/*
 * Receives track and seek information. The default methods l and v only forward to endTracks and
 * seekMap, so implementers supply just the three abstract methods.
 */
package unnamed;

/**
 * What an extractor reports its tracks to: track(id, type) gives the output of one track,
 * endTracks says all tracks are known, seekMap tells how the stream can be sought. l and v are
 * the compiled names of endTracks and seekMap that some extractors call.
 */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(PlaybackSource seekMap);

    default void l() {
        endTracks();
    }

    default void v(PlaybackSource seekMap) {
        seekMap(seekMap);
    }
}
