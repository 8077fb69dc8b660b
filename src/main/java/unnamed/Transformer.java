/*
 * Both methods have defaults, so an implementation overrides only the one it serves.
 */
package unnamed;

/**
 * A transformer under one merged name: transform maps a value under a density (identity unless
 * overridden, as ValueTransformer does), createTracks makes the selection tracks of a renderer's
 * track group (ResultDispatcher). An implementation gives the one it is used for.
 */
public interface Transformer {
    default Object transform(Density density, Object value) {
        return value;
    }

    default TrackSet createTracks(int rendererIndex, TrackGroup group, int[] support) {
        // An implementation asked for tracks must override this, or the call throws with its own
        // class name in the message.
        throw new UnsupportedOperationException(getClass().getName() + " makes no tracks");
    }
}
