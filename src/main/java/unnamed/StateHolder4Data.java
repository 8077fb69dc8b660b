package unnamed;

/** The lazy list's semantics state as NodeElement4 holds it: another name for ScrollState. */
public interface StateHolder4Data extends ScrollState {
}
