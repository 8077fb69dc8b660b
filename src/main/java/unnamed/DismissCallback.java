/*
 * Closes a dialog by writing false into its shown state. variant is stored, but invoke never reads
 * it, so every variant behaves the same.
 */
package unnamed;

/**
 * Dismiss actions that close a dialog by clearing its shown flag (variant 18: the Wi-Fi transfer's
 * leave-confirmation sheet).
 */
public final class DismissCallback implements Action, Func0 {
    public final MutableState shown;
    public final int variant;

    public DismissCallback(MutableState shown, int variant) {
        this.shown = shown;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        shown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
