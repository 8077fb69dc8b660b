/*
 * Holds one shared ProviderWrapper, built once in the static initializer around IdCallback(5).
 */
package unnamed;

public abstract class DefaultTheme {
    public static final ProviderWrapper defaultStyle;

    static {
        IdCallback idCallback = new IdCallback(5);
        defaultStyle = new ProviderWrapper(idCallback);
    }
}
