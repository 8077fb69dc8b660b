package unnamed;

/**
 * Text encoding settings: canonicalTextEncodingOverride holds an override of the canonical
 * text encoding, empty (null in its reference) until one is set.
 */
public final class TextEncodingLocals {
    public static final StateHolder canonicalTextEncodingOverride = new StateHolder();

    private TextEncodingLocals() {
    }
}
