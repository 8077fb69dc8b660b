package unnamed;

/** The remembered focus holder of the search header: one thing with HeaderState. */
public final class GaplessLifecycle extends HeaderState {
}
