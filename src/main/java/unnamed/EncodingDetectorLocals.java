/*
 * Holds one static ProviderWrapper around IdCallback(21), built once at class load and shared by
 * every reader.
 */
package unnamed;

/**
 * Holder of the encoding detector local (null when unset): a composition local whose default value comes from IdCallback's factory 21.
 */
public final class EncodingDetectorLocals {
    public static final ProviderWrapper encodingDetectorRegistry = new ProviderWrapper(new IdCallback(21));

    private EncodingDetectorLocals() {
    }
}
