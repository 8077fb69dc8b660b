/*
 * A no-argument action for a text dialog's buttons that clears the busy flag and, when dismissing,
 * also clears the text.
 */
package unnamed;

/**
 * The confirm (variant 1) and dismiss (variant 3) buttons of a text dialog whose text is in
 * textState and whose busy flag (the field and submit are disabled while it is set) is in
 * checkedState: confirm ends the busy state and keeps the text; dismiss ends it and clears the
 * text.
 */
public final class PairStateAction implements Action {
    public final MutableState textState;
    public final MutableState checkedState;
    public final int variant;

    public PairStateAction(MutableState textState, MutableState checkedState, int variant) {
        this.textState = textState;
        this.checkedState = checkedState;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Only variant 1 keeps the text; variant 3 and any other value take the dismiss path.
        switch (variant) {
            case 1:
                checkedState.setValue(Boolean.FALSE);
                break;
            default:
                checkedState.setValue(Boolean.FALSE);
                // The text is reset to an empty string, not null, so the field still has a String
                // to show.
                textState.setValue("");
                break;
        }
        return Unit.INSTANCE;
    }
}
