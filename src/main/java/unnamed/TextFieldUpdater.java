/*
 * Stores the arguments of one renderLabeledTextField call so the runtime can replay it when its
 * scope is invalidated. invoke casts its first argument to UiComposer, ignores the second, and
 * forwards defaults untouched, so arguments that were omitted stay defaulted.
 */
package unnamed;

/** Restart block of ComparisonUtil.renderLabeledTextField (an image with its label): re-runs it with the same arguments. */
public final class TextFieldUpdater implements Function2 {
    public final LabelScope labelScope;
    public final String labelText;
    public final Modifier2 modifier;
    public final TextFieldOptions options;
    public final TextFieldHolder holder;
    public final float floatState;
    public final TextFieldStyle style;
    public final int changed;
    public final int defaults;

    public TextFieldUpdater(LabelScope labelScope, String labelText, Modifier2 modifier, TextFieldOptions options, TextFieldHolder holder, float floatState,
            TextFieldStyle style, int changed, int defaults) {
        this.labelScope = labelScope;
        this.labelText = labelText;
        this.modifier = modifier;
        this.options = options;
        this.holder = holder;
        this.floatState = floatState;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0, ORed into changed, forces the replay to run the body instead of skipping it; the
        // other flags pass through updateChangedFlags.
        ComparisonUtil.renderLabeledTextField(labelScope, labelText, modifier, options, holder, floatState, style, (UiComposer) composer,
                Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
