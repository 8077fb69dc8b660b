/*
 * Holds one static ProviderWrapper around IdCallback(5), built once at class load and shared by
 * every reader.
 */
package unnamed;

/**
 * Holder of the preferred-encoding local (false when unset): a composition local whose default value comes from IdCallback's factory 5.
 */
public final class EncodingLocals {
    public static final ProviderWrapper preferredEncodingRegistry = new ProviderWrapper(new IdCallback(5));

    private EncodingLocals() {
    }
}
