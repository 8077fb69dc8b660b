/*
 * One Action class with two constructors: the three-argument one fixes variant to TOGGLE, and the
 * four-argument one takes the variant from the caller. The fields first, second and state mean
 * different things per variant, so invoke casts them back according to the variant.
 */
package unnamed;

import android.content.Context;

/**
 * Click handlers of the reader panels' icon buttons (ComposeLambda 25 and 26); inferred from the
 * call sites. TOGGLE (panel state and two states): opens the panel, or hides it when open;
 * opening closes the two other overlays the button sits with (their states are set to false).
 * 0 (an action, the context and a menu state): the menu is dismissed, then the action runs.
 */
public final class PanelLambda implements Action {
    public static final int TOGGLE = -1;

    public final Object first;
    public final Object second;
    public final MutableState state;
    public final int variant;

    public PanelLambda(PanelState panelState, MutableState firstState, MutableState secondState) {
        this.first = panelState;
        this.second = firstState;
        this.state = secondState;
        this.variant = TOGGLE;
    }

    public PanelLambda(Function0 action, Context context, MutableState state, int variant) {
        this.first = action;
        this.second = context;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case TOGGLE: {
                PanelState panel = (PanelState) this.first;
                // Reads the open state at tap time, so repeated taps alternate between show and
                // hide.
                if (panel.isOpen()) {
                    panel.hide();
                } else {
                    ((MutableState) this.second).setValue(Boolean.FALSE);
                    // Both other overlays are cleared before show, so at most this panel among the
                    // three is opening.
                    this.state.setValue(Boolean.FALSE);
                    panel.show();
                }
                return Unit.INSTANCE;
            }
            // Every variant other than TOGGLE takes this branch.
            default: {
                // The menu state is cleared before the action runs, so the menu is already
                // dismissed even if the action throws.
                this.state.setValue(Boolean.FALSE);
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
