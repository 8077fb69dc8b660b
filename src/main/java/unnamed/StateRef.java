package unnamed;

/**
 * Another name for a readable state (rule 1: MutableState holds getValue/setValue);
 * MutableStateRef is meant to extend it.
 */
public interface StateRef extends MutableState {
}
