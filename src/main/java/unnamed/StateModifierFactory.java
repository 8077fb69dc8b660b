/*
 * Builds a modifier inside its own composer group: it reuses or creates a stored
 * EventChannelHolder, provides it for source on the base Modifier2, and chains a StateModifier
 * that carries that holder together with the enabled flag, colors and callback.
 */
package unnamed;

public final class StateModifierFactory implements ContentFunction {
    public final ProviderSource source;
    public final boolean enabled;
    public final ColorScheme colors;
    public final Function0 callback;

    public StateModifierFactory(ProviderSource source, boolean enabled, ColorScheme colorScheme, Function0 callback) {
        this.source = source;
        this.enabled = enabled;
        this.colors = colorScheme;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object previousModifier, Object modifier, Object input) {

        Modifier existingModifier = (Modifier) previousModifier;
        Composer composer = (Composer) modifier;
        ((Number) input).intValue();
        // The group opened here is closed by endGroup before returning, so the remembered slot
        // read below belongs to this group.
        composer.startGroup(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        // A new holder comes from Ints.createHolder only when the slot holds the EMPTY sentinel;
        // otherwise the stored holder is reused.
        EventChannelHolder holder = (EventChannelHolder) (rememberedValue == ComposerEmpty.EMPTY
                ? Ints.createHolder(composer) : rememberedValue);

        Modifier provider = ProviderRegistry.provide(Modifier2.Instance, holder, source);
        ColorScheme colors = this.colors;
        Function0 callback = this.callback;
        boolean enabled = this.enabled;
        Modifier then = provider.then(new StateModifier(holder, null, false, enabled, null, colors, callback));

        composer.endGroup(false);
        return then;
    }
}
