/*
 * A one-argument callback that writes the chosen value into one state and closes a chooser through
 * the other.
 */
package unnamed;

/**
 * A callback over two states that a composable slot receives. Kind 2 is a selection: the chosen
 * value goes to the second state and the first (the open flag) is cleared, closing the chooser.
 */
public final class PairLambda implements ValueCallback3, CompositionCallback {
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public PairLambda(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Every kind takes this branch, so the selection behaviour applies whatever kind is
        // stored.
        switch (kind) {
            case 2:
            default:
                // The value is stored before the open flag is cleared, so the chooser closes with
                // the new value already in place.
                second.setValue(value);
                first.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
