package unnamed;

/**
 * A float state read by the compiled UI (a page's drag and overlay progress, a card's size):
 * another name for MutableFloatState. FloatStateHolder, the program's float state,
 * implements it, so getFloatValue and getValue read the one state.
 */
public interface ValueHolder3 extends androidx.compose.runtime.MutableFloatState {
}
