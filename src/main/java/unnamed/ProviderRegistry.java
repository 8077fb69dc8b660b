/*
 * provide ignores interactionSource and indication and returns whatever Modifier.of gives for the
 * modifier, so the chain gains no indication element.
 */
package unnamed;

/**
 * Adds an indication for an interaction source to a modifier (Compose's Modifier.indication).
 * This runtime does not draw indications (StateFlows, ClickModifiers), so the modifier comes back
 * as it is, as a Modifier2.
 */
public final class ProviderRegistry {
    private ProviderRegistry() {
    }

    public static Modifier2 provide(Modifier modifier, Object interactionSource, ProviderSource indication) {
        return Modifier.of(modifier);
    }
}
