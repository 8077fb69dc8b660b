package unnamed;

/**
 * An alignment under the name the transitions and rows use (Alignment, which it
 * extends); BoxAlign (a 2D alignment) implements it.
 */
public interface AlignmentValue extends Alignment {
}
