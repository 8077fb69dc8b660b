package unnamed;

/**
 * Another name for the mutable state (MutableState, which it extends), used for the offsets and
 * flags of gestures and snapping; ObservableState, the one state class, implements it.
 */
public interface MutableOffsetState extends MutableState {
}
