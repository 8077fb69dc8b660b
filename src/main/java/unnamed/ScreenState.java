package unnamed;

/** The state a content screen shows (LoadState, the chapter load state, extends it). */
public interface ScreenState {
}
