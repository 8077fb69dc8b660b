/*
 * Holds every argument of one FontOptionItem call, and re-runs that call with them when invoked
 * with a composer.
 */
package unnamed;

/** Restart block of ComposeHelpers.FontOptionItem: re-runs it with the same arguments. */
public final class FontOptionItemUpdate implements Function2 {
    public final FontOption fontOption;
    public final String str;
    public final String str2;
    public final java.util.List list;
    /**
     * j and j2 sit between list and the callbacks, exactly as FontOptionItem takes them; swapping
     * them would still compile.
     */
    public final long j;
    public final long j2;
    public final ValueCallback3 valueCallback3;
    public final ValueCallback3 valueCallback32;
    public final Action action;
    public final Action action2;
    public final Action action3;
    public final Action action4;
    public final ValueCallback3 valueCallback33;
    public final Action action5;
    /**
     * The changed flags of the original call, reused on every re-run.
     */
    public final int changed;

    public FontOptionItemUpdate(FontOption fontOption, String str, String str2, java.util.List list, long j, long j2, ValueCallback3 valueCallback3,
            ValueCallback3 valueCallback32, Action action, Action action2, Action action3, Action action4, ValueCallback3 valueCallback33, Action action5,
            int changed) {
        this.fontOption = fontOption;
        this.str = str;
        this.str2 = str2;
        this.list = list;
        this.j = j;
        this.j2 = j2;
        this.valueCallback3 = valueCallback3;
        this.valueCallback32 = valueCallback32;
        this.action = action;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.valueCallback33 = valueCallback33;
        this.action5 = action5;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The runtime's second argument is ignored. Bit 0 is set on the saved flags before
        // updateChangedFlags, which Compose reads as a forced run, so the item runs again even
        // when its arguments look unchanged.
        ComposeHelpers.FontOptionItem(fontOption, str, str2, list, j, j2, valueCallback3, valueCallback32, action, action2, action3, action4,
                valueCallback33, action5, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
