package unnamed;

/** Gives the text layout that is current now (the last one the text field laid out), for drawing over it. */
public interface LayoutProvider {
    /**
     * Returns the latest text layout; callers read it through this getter.
     */
    TextLayout current();
}
