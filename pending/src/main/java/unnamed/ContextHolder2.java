package unnamed;

/**
 * Holds only the given content function.
 */
public final class ContextHolder2 extends TextToolbarStrings implements ContextProvider {
    public final ContentFunction state;

    public ContextHolder2(ContentFunction state) {
        this.state = state;
    }
}
