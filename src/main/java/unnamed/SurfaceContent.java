/*
 * Composable body showing a text field bound to an observable number. The field shows the state's
 * value as text. Each edit is reduced to its digits and stored back as an Integer, or as null when
 * no digits remain.
 */
package unnamed;

/**
 * The content of the hint screen's surface (ScreenContent kind 1, 过滤章节's word count): a field
 * holding the state's current number, where the count is typed (digits only; none while empty)
 * (accentColor and textColor are kept for the variants that draw with them). variant 0 is the
 * only one built.
 */
public final class SurfaceContent implements Function2 {
    public final long accentColor;
    public final ObservableState state;
    public final long textColor;
    public final int variant;

    public SurfaceContent(long accentColor, ObservableState state, long textColor, int variant) {
        this.accentColor = accentColor;
        this.state = state;
        this.textColor = textColor;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object value = this.state.getValue();
            // A null state value shows as an empty field, not as the text "null".
            ScreenKit.textField(composer, value == null ? "" : String.valueOf(value), (ValueCallback3) typed -> {
                // Strips every non-digit and keeps at most the first nine digits, so
                // Integer.valueOf cannot overflow. For example, typing 1a2b3 stores 123, and
                // 1234567890 stores 123456789.
                String digits = String.valueOf(typed).replaceAll("[^0-9]", "");
                this.state.setValue(digits.isEmpty() ? null : Integer.valueOf(digits.substring(0, Math.min(9, digits.length()))));
                return Unit.INSTANCE;
            }, null, true, null, null, false, null, true, 1, 1, null);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
