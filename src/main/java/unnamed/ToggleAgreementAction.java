/*
 * A click callback that negates one captured boolean state each time it runs.
 */
package unnamed;

/** The agreement checkbox of the privacy dialog (variant 0): flips the agreed state. */
public final class ToggleAgreementAction implements Action {
    public final MutableState agreed;
    public final int variant;

    public ToggleAgreementAction(MutableState agreed, int variant) {
        this.agreed = agreed;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // A null state is read as not agreed, so the first click sets it to TRUE.
        agreed.setValue(!Boolean.TRUE.equals(agreed.getValue()));
        return Unit.INSTANCE;
    }
}
