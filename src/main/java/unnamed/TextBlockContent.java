/*
 * Composable lambda that renders a SettingRow from its stored label, enabled flag, value, click
 * callback and content. Both variants make the same call, and the defaultsMask constructor
 * argument is not stored.
 */
package unnamed;

public final class TextBlockContent implements Callback2 {
    public final int variant;
    public final String label;
    public final boolean enabled;
    public final int value;
    public final Callback0 onClick;
    public final ContentFunction content;

    public TextBlockContent(String label, boolean enabled, int value, Callback0 onClick, ContentFunction content, int defaultsMask, int variant) {
        this.variant = variant;
        this.label = label;
        this.enabled = enabled;
        this.value = value;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                // The changed flags passed on are computed from updateChangedFlags(1), not taken
                // from the flags argument.
                SettingRow.render(this.label, this.enabled, this.value, this.onClick, this.content, (UiComposer) composer, ComposeFlags.updateChangedFlags(1));
                return UnitResult.INSTANCE;
            default:
                SettingRow.render(this.label, this.enabled, this.value, this.onClick, this.content, (UiComposer) composer, ComposeFlags.updateChangedFlags(1));
                return UnitResult.INSTANCE;
        }
    }
}
