package unnamed;

/**
 * The default colours of a text selection: a blue handle and the same blue at 40% alpha behind
 * the selected text.
 */
public final class SelectionColorDefaults {
    /**
     * Each ARGB value sits in the upper 32 bits of its long; alpha 0x66 is 102/255, about 40%.
     */
    public static final SelectionColorSet DEFAULT =
            new SelectionColorSet(0xFF4286F4L << 32, 0x664286F4L << 32);

    private SelectionColorDefaults() {
    }
}
