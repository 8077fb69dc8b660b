/*
 * Stores thirteen values from one renderSettingsSwitch call in final fields. The constructor sets
 * them and nothing changes them afterwards, so every invoke replays the same arguments and only
 * the composer differs.
 */
package unnamed;

/**
 * Restarts ComparisonUtil.renderSettingsSwitch (the lazy horizontal layout of the settings
 * switch) with the same arguments when its scope recomposes: the first changed word is marked
 * forced (bit 0).
 */
public final class SwitchUpdater implements Action2 {
    public final Modifier2 modifier;
    public final ColorScheme2 scheme;
    public final Theme theme;
    public final SwitchState switchState;
    public final boolean enabled;
    public final OverscrollController overscroll;
    public final EventChannelHolder primaryEvents;
    public final EffectSpec effect;
    public final VerticalAlign colors;
    public final EventChannelHolder secondaryEvents;
    public final ComposableLambda3 content;
    /**
     * The caller's first word of changed flags, stored unmodified; the forced bit is added only
     * when the call is replayed.
     */
    public final int changed;
    public final int changed1;

    public SwitchUpdater(Modifier2 modifier, ColorScheme2 scheme, Theme theme, SwitchState switchState, boolean enabled,
            OverscrollController overscroll, EventChannelHolder primaryEvents, EffectSpec effect, VerticalAlign colors,
            EventChannelHolder secondaryEvents, ComposableLambda3 content, int changed, int changed1) {
        this.modifier = modifier;
        this.scheme = scheme;
        this.theme = theme;
        this.switchState = switchState;
        this.enabled = enabled;
        this.overscroll = overscroll;
        this.primaryEvents = primaryEvents;
        this.effect = effect;
        this.colors = colors;
        this.secondaryEvents = secondaryEvents;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Replays the stored call with the composer it is handed, cast to UiComposer; a composer of
     * any other type throws ClassCastException. The second argument is ignored.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is OR-ed into changed before updateChangedFlags sees it, so a stored 6 is passed
        // on as 7. The arguments follow renderSettingsSwitch's own order, not the order of the
        // fields.
        ComparisonUtil.renderSettingsSwitch(Composer.updateChangedFlags(changed | 1), Composer.updateChangedFlags(changed1),
                overscroll, colors, content, (UiComposer) composer, modifier, primaryEvents, secondaryEvents, effect, theme,
                scheme, switchState, enabled);
        return Unit.INSTANCE;
    }
}
