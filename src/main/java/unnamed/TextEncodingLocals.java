/*
 * Creates the composition local once, when the class loads, so every reader and provider shares
 * the same key instance.
 */
package unnamed;

/**
 * Holder of the canonical text encoding override local: a composition local (null when unset)
 * whose default value comes from IdCallback's factory 23, as its sibling EncodingDetectorLocals.
 */
public final class TextEncodingLocals {
    public static final ProviderWrapper canonicalTextEncodingOverride = new ProviderWrapper(new IdCallback(23));

    private TextEncodingLocals() {
    }
}
