package unnamed;

/**
 * Renders one settings row; kind 0 and any other kind render the same row.
 */
public final class SettingsRowContent implements yd1 {
    public final int kind;
    public final String label;
    public final int level;
    public final boolean enabled;
    public final id1 onToggle;
    public final id1 onLongPress;

    public SettingsRowContent(String label, int level, boolean enabled, id1 onToggle, id1 onLongPress, int changedFlags, int kind) {
        this.kind = kind;
        this.label = label;
        this.level = level;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ve1 composer = (ve1) composerArg;
                ((Integer) changedArg).getClass();
                // The flags are computed fresh each time and changedFlags is not stored, so the
                // row is always recomposed in full.
                int flags = gi2.B(1);
                SettingsRow.show(this.label, this.level, this.enabled, this.onToggle, this.onLongPress, composer, flags);
                return fr5.a;
            }
            default: {
                ve1 composer = (ve1) composerArg;
                ((Integer) changedArg).getClass();
                int flags = gi2.B(1);
                SettingsRow.show(this.label, this.level, this.enabled, this.onToggle, this.onLongPress, composer, flags);
                return fr5.a;
            }
        }
    }
}
