/*
 * Captures every argument of one ComposeHelpers.FontSettingsPage call so that the same call can be
 * made again with identical inputs. invoke takes the Composer as its first argument and ignores
 * the second, then calls FontSettingsPage with the stored values and that composer and returns
 * Unit. Fields are written once in the constructor and only read afterwards, so each invocation
 * repeats exactly the first call apart from how the change masks are rewritten.
 */
package unnamed;

/** Restart block of ComposeHelpers.FontSettingsPage: re-runs it with the same arguments. */
public final class FontSettingsUpdater implements Function2 {
    public final FontOption fontOption;
    public final String str;
    public final String str2;
    public final java.util.List list;
    public final ValueCallback3 valueCallback3;
    public final ValueCallback3 valueCallback32;
    public final Action action;
    public final Action action2;
    public final Action action3;
    public final Action action4;
    public final ValueCallback3 valueCallback33;
    public final Action action5;
    public final Modifier2 modifier2;
    public final boolean z;
    public final Color3 tint;
    public final long j;
    /**
     * changed and changed1 are the caller's change bitmasks, split over two ints because one int
     * cannot hold the flags of this many parameters.
     */
    public final int changed;
    public final int changed1;
    /**
     * defaults marks which parameters were left at their default values; it is passed back
     * unchanged, so a parameter defaulted on the first call stays defaulted on every repeat.
     */
    public final int defaults;

    public FontSettingsUpdater(FontOption fontOption, String str, String str2, java.util.List list, ValueCallback3 valueCallback3, ValueCallback3 valueCallback32,
            Action action, Action action2, Action action3, Action action4, ValueCallback3 valueCallback33, Action action5, Modifier2 modifier2, boolean z,
            Color3 tint, long j, int changed, int changed1, int defaults) {
        this.fontOption = fontOption;
        this.str = str;
        this.str2 = str2;
        this.list = list;
        this.valueCallback3 = valueCallback3;
        this.valueCallback32 = valueCallback32;
        this.action = action;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.valueCallback33 = valueCallback33;
        this.action5 = action5;
        this.modifier2 = modifier2;
        this.z = z;
        this.tint = tint;
        this.j = j;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 forces bit 0 of the first mask on before Composer.updateChangedFlags
        // rewrites it, while changed1 goes through updateChangedFlags with its bits as stored.
        ComposeHelpers.FontSettingsPage(fontOption, str, str2, list, valueCallback3, valueCallback32, action, action2, action3, action4, valueCallback33,
                action5, modifier2, z, tint, j, (Composer) composer, Composer.updateChangedFlags(changed | 1), Composer.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
