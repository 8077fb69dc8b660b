package unnamed;

/**
 * The selection tracks made from one renderer's track group (a read-only list of TrackInfo):
 * ImmutableList, what Transformer.createTracks builds, implements it.
 */
public interface TrackSet<E> extends java.util.List<E> {
}
