/*
 * An item content lambda. invoke unboxes the composer and changed flags from its Object arguments,
 * then either draws a clickable text of the state's value or skips the group. The state is read on
 * every pass that executes, so the row follows each change.
 */
package unnamed;

/**
 * The body item of one of the two state-backed sections of a settings list (variant 0 the first,
 * 1 the second): a row that shows the section's current value and runs the section's action when
 * tapped (the action opens the section's editor).
 */
public final class StateSectionContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final NullaryFunction action;
    public final ObservableState state;
    public final int variant;

    public StateSectionContent(NullaryFunction action, ObservableState state, int variant) {
        this.action = action;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The second argument is false only when bits 0 and 4 of changed are exactly 16. For
        // example, changed 16 gives false, while 0 and 17 give true.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Object value = this.state.getValue();
            // A null value shows as an empty string, and any other value goes through
            // String.valueOf, so 3 becomes "3".
            ListSection.clickableText(value == null ? "" : String.valueOf(value), ColorValue2.unspecified, this.action,
                    composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
