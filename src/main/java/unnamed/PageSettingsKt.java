/*
 * Holds one static key, created when the class loads; the private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

/** The composition local of the pager's PageSettings; unprovided it gives PageSettings.DEFAULT. */
public final class PageSettingsKt {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey("LocalPageSettings", PageSettings.DEFAULT);

    private PageSettingsKt() {
    }
}
