/*
 * Action called on first use that returns a built-in theme chosen by variant.
 */
package unnamed;

/**
 * Builds a built-in theme on first use (the initializers of ImportParser's lazy fallbacks):
 * variant 8 the e-ink theme, 9 the classic-mint theme.
 */
public final class DefaultThemeSupplier implements Action {
    private final int variant;

    public DefaultThemeSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 8:
                return ZentropyDefaults.eInk();
            // Any variant other than 8, not only 9, yields the classic-mint theme.
            default:
                return ZentropyDefaults.classicMint();
        }
    }
}
