/*
 * Wraps one Color3 fixed at construction; getBackground returns that same reference on every call.
 */
package unnamed;

/** The reader's page colours as the activity reads them for the system bars: the page background. */
public final class ReaderPalette {
    private final Color3 background;

    public ReaderPalette(Color3 background) {
        this.background = background;
    }

    public final Color3 getBackground() {
        return this.background;
    }
}
