package unnamed;

/**
 * The composer's "empty slot" sentinel as a type (what rememberedValue returns before anything is
 * stored). ArrangementSpec, whose EMPTY kind is that sentinel, implements it.
 */
public interface SlotMarker {
}
