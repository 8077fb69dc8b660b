/*
 * A two-argument function carrying a label, level, enabled flag and two actions; invoking it with
 * a composer and a boxed change mask calls CharUtils.ExportDialogHost with them.
 */
package unnamed;

/**
 * The restart block of CharUtils.ExportDialogHost (the chapter editor host: book, chapter index,
 * title sync, dismiss and success actions); kind 0 (the loading pass) and kind 1 rerun it alike.
 */
public final class SettingsRowContent implements AnyFunction2 {
    public final int kind;
    public final String label;
    public final int level;
    public final boolean enabled;
    public final Action onToggle;
    public final Action onLongPress;

    public SettingsRowContent(String label, int level, boolean enabled, Action onToggle, Action onLongPress, int changedFlags, int kind) {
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
                ComposerBase composer = (ComposerBase) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming change mask is only unboxed, throwing if it is null or not an
                // Integer; the host instead gets updateChangedFlags(1), so the caller's bits are
                // not forwarded.
                int flags = BitsHelpers.updateChangedFlags(1);
                // The ComposerBase is cast again to Composer, so the object passed in must be of
                // both types.
                CharUtils.ExportDialogHost(this.label, this.level, this.enabled, this.onToggle, this.onLongPress, (Composer) composer, flags);
                return UnitType.UNIT;
            }
            default: {
                ComposerBase composer = (ComposerBase) composerArg;
                ((Integer) changedArg).getClass();
                int flags = BitsHelpers.updateChangedFlags(1);
                CharUtils.ExportDialogHost(this.label, this.level, this.enabled, this.onToggle, this.onLongPress, (Composer) composer, flags);
                return UnitType.UNIT;
            }
        }
    }
}
