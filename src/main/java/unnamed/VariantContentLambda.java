/*
 * Composable body that lists every constant of the selected option's enum as a clickable row and
 * reports the clicked constant to onSelect; the kind only switches the group keys.
 */
package unnamed;

/**
 * A reader settings picker's options (kind 0 the style picker, kind 1 the layout picker): every
 * constant of the selected option's enum as a row in order, the selected one in the accent colour,
 * with a divider between rows. Clicking a row hands its option to onSelect. Rows show the option's
 * own name: no label for them exists in the tree.
 */
public final class VariantContentLambda implements Function2 {
    public final int kind;
    public final Object selected;
    public final long backgroundColor;
    public final long contentColor;
    public final ValueCallback3 onSelect;
    public final long accentColor;

    public VariantContentLambda(Object selected, long backgroundColor, long contentColor, ValueCallback3 onSelect, long accentColor, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.onSelect = onSelect;
        this.accentColor = accentColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute, given the caller's change bits, declines, skipToGroupEnd keeps what
        // the last composition emitted.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Both kinds lay out their enum the same way; the kind only tells the two pickers'
            // groups apart.
            Object[] options = ((Enum) this.selected).getDeclaringClass().getEnumConstants();
            // options holds the constants in declaration order. getDeclaringClass, unlike
            // getClass, still finds the enum when a constant has its own body, and selected must
            // be a non-null enum constant.
            for (int index = 0; index < options.length; index++) {
                final Object option = options[index];
                // Each row opens its own replace group, which composer.end(false) closes at the
                // end of the same iteration; the two calls must stay paired.
                composer.startReplaceGroup(this.kind == 0 ? -1630421926 : 281654974);
                // option is a final local for each iteration, so each row's click reports its own
                // constant.
                Action onClick = () -> this.onSelect.invoke(option);
                // Identity comparison is enough here because enum constants are singletons.
                long color = option == this.selected ? this.accentColor : this.contentColor;
                ReaderUiUtils.StatLabelRow(0, this.backgroundColor, color, onClick, composer, ((Enum) option).name());
                // Dividers go only between rows, so three options get dividers after rows 0 and 1.
                if (index < options.length - 1) {
                    Dividers.VerticalDivider(ComposeRuntime.paddingWithDefaults(IdentityModifier.Instance, 16.0F, 0.0F, 0.0F, 0.0F, 14), CharUtils.getDisabledAlpha(composer), this.accentColor, composer, 6, 0);
                }
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
