/*
 * The provider is built once, when the class is first used, and every reader shares it.
 */
package unnamed;

/**
 * Holder of the default input registry local: a composition local whose default value comes from IdCallback's factory 4.
 */
public final class InputLocals {
    public static final ProviderWrapper defaultInputRegistry = new ProviderWrapper(new IdCallback(4));

    private InputLocals() {
    }
}
