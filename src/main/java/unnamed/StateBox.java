package unnamed;

/**
 * A mutable state under another name: the same thing as MutableState, which it extends;
 * ObservableState is meant to implement it so the screens' casts hold.
 */
public interface StateBox extends MutableState {
}
