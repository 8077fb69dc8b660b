/*
 * rememberScopeHolder keeps one ScopeHolder per composition slot, built from the current scope
 * provider, and returns its source; defaultColor is taken from Color3's default value.
 */
package unnamed;

public abstract class ScopeHelper
{
    public static final long defaultColor;
    
    public static final BitmapSource rememberScopeHolder(final Composer composer) {
        final ScopeProvider provider = (ScopeProvider)composer.consume(LocalKeys.SCOPE_PROVIDER);
        Object remembered = composer.rememberedValue();
        // The holder is created only when the slot is empty, so a later provider is read but does
        // not replace it.
        if (remembered == ComposerSentinel.EMPTY) {
            remembered = new ScopeHolder(provider);
            composer.updateRememberedValue(remembered);
        }
        return ((ScopeHolder)remembered).source;
    }
    
    static {
        final int defaultIndex = Color3.DEFAULT_INDEX;
        defaultColor = Color3.DEFAULT_VALUE;
    }
}
