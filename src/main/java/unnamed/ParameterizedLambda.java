/*
 * Composable call with three layouts, chosen by state: a summary row (0), a labeled settings item
 * (1) and a clickable card (2). Each constructor stores its arguments in the shared owner, label,
 * content, enabled and flags fields. invoke casts them back according to state, takes the Composer
 * from its first argument, and passes the updated changed flags along with changedFlags.
 */
package unnamed;

public final class ParameterizedLambda implements Function2 {

    /**
     * The CategoryAction constructor sets 0, the two-string constructor sets 1 and the Modifier2
     * constructor sets 2; invoke treats any value other than 0 and 1 as the card.
     */
    public final int state;
    public final Object owner;
    public final Action content;
    public final boolean enabled;
    public final Object label;
    public final int flags;
    public final int changedFlags;

    public ParameterizedLambda(final String label, final String owner, final boolean enabled, final int flags, final Action action, final int ignoredFlags, final int changedFlags) {
        this.state = 1;
        this.label = label;
        this.owner = owner;
        this.enabled = enabled;
        this.flags = flags;
        this.content = action;
        this.changedFlags = changedFlags;
    }

    public ParameterizedLambda(final Modifier2 modifier2, final Action action, final boolean enabled, final ComposableLambda3 composableLambda3, final int flags, final int changedFlags) {
        this.state = 2;
        this.owner = modifier2;
        this.content = action;
        this.enabled = enabled;
        this.label = composableLambda3;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    public ParameterizedLambda(final CategoryAction summaryItem, final String label, final boolean enabled, final Action action, final int flags, final int changedFlags) {
        this.state = 0;
        this.owner = summaryItem;
        this.label = label;
        this.enabled = enabled;
        this.content = action;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int state = this.state;
        final int flags = this.flags;
        final Unit unit = Unit.INSTANCE;
        final Object label = this.label;
        final Object owner = this.owner;
        switch (state) {
            case 0: {
                final CategoryAction summaryItem = (CategoryAction) owner;
                final String text = (String) label;
                // The first argument must be a Composer, and the second must be a non-null
                // Integer, or a ClassCastException or NullPointerException is thrown.
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // Bit 0 of the stored flags is forced on before updateChangedFlags; for example,
                // flags 6 becomes 7.
                final int changed = Bits.updateChangedFlags(flags | 0x1);
                ControlComposables.SummaryRow(summaryItem, text, this.enabled, this.content, composer, changed, this.changedFlags);
                return unit;
            }
            case 1: {
                final String text2 = (String) owner;
                final boolean z = this.enabled;
                final int flags2 = this.flags;
                final Action content = this.content;
                final Composer composer2 = (Composer) o;
                ((Integer) o2).getClass();
                // Only 1 goes to updateChangedFlags here; the stored flags reach SettingsItem as
                // its fourth argument instead.
                final int changed2 = Bits.updateChangedFlags(1);
                // The labeled option row is the settings list's choice row (same arguments).
                WindowInsetsHelper.SettingsItem((String) label, text2, z, flags2, content, composer2, changed2, this.changedFlags);
                return unit;
            }
            default: {
                final Modifier2 modifier2 = (Modifier2) owner;
                final boolean enabled = this.enabled;
                final ComposableLambda3 composableLambda3 = (ComposableLambda3) label;
                final Composer composer3 = (Composer) o;
                ((Integer) o2).getClass();
                final int changed3 = Bits.updateChangedFlags(flags | 0x1);
                // The clickable card (modifier, onClick, clickable, content); its content slot takes
                // the runtime's ComposableLambda, so a plain composable lambda is wrapped under its key.
                ComposableLambda cardContent = composableLambda3 instanceof ComposableLambda ? (ComposableLambda) composableLambda3
                        : new ComposableLambda(composableLambda3.key, composableLambda3.tracked, composableLambda3);
                // content is cast to Function0 to serve as the click handler, so the Action stored
                // by the Modifier2 constructor must also be a Function0, or this throws
                // ClassCastException.
                TypefaceCompatBase.drawClickableCard(modifier2, (kotlin.jvm.functions.Function0) this.content, enabled, cardContent, composer3, changed3, this.changedFlags);
                return unit;
            }
        }
    }
}
