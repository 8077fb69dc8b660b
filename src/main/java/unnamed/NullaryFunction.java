package unnamed;

/** A function of no arguments (a click handler, a done callback): another name for Action. */
public interface NullaryFunction extends Action {
}
