/*
 * Draws one switch item inside a replace group. It builds the item's colours and its tap callback
 * and passes them to SwitchComponents.Switch.
 */
package unnamed;

/**
 * The switch item that ScopedCallback variant 1 draws: a switch showing selected, with color as
 * its checked track; a tap calls onClick while enabled.
 */
public final class SwitchItems {
    private SwitchItems() {
    }

    public static void SwitchItem(int changed, long color, NoArgAction onClick, ComposerBase composer, boolean enabled, boolean selected) {
        composer.startReplaceGroup(-1580463221);
        SwitchColors colors = new SwitchColors(ColorLong.WHITE, color, ColorLong.WHITE,
                ColorLong.withAlpha(0.38f, color), ColorLong.fromInt(0xFFBDBDBD));
        // The requested checked value is dropped and only onClick runs, so the switch shows a new
        // state only once the caller passes a different selected.
        ValueCallback3 toggle = checked -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        };
        SwitchComponents.Switch(selected, toggle, null, enabled, colors, (Composer) composer, changed, 4);
        composer.endReplaceGroup();
    }
}
