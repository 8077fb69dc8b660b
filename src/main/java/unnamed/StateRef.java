package unnamed;

/**
 * Another name for a readable state (MutableState holds getValue/setValue);
 * MutableStateRef is meant to extend it.
 */
public interface StateRef extends MutableState {
}
