/*
 * Acts as a one-argument function whose behaviour is fixed by switchId when it is built. Selector
 * 0 takes a pair of visibility states and returns an animation spec; each of its branches returns
 * the same default spec. Any other selector maps a visibility state to a Color3 holding either the
 * default value or the node's exit origin value.
 */
package unnamed;

public final class VisibilityTransitionFunction extends ArityLambda implements ValueCallback3 {
    public final int switchId;
    public final VisibilityAnimationNode owner;

    public VisibilityTransitionFunction(VisibilityAnimationNode node, int i) {
        super(1);
        this.switchId = i;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchId;
        VisibilityAnimationNode node = this.owner;
        switch (i) {
            case 0:
                Tuple tuple = (Tuple) obj;
                if (tuple.isTransition(VisibilityState.PreEnter, VisibilityState.Visible)) {
                    TransitionData enterData = node.enterTransition.data;
                    return AnimationDefaults.DEFAULT_SPEC;
                }
                if (tuple.isTransition(VisibilityState.Visible, VisibilityState.PostExit)) {
                    TransitionData exitData = node.exitTransition.data;
                    return AnimationDefaults.DEFAULT_SPEC;
                }
                return AnimationDefaults.DEFAULT_SPEC;
            default:
                int ordinal = ((VisibilityState) obj).ordinal();
                long j = Color3.DEFAULT;
                // Ordinals 0 and 1 keep the default; ordinal 2 takes exitOriginState.value; any
                // other ordinal reports an unreachable case and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        TransitionData exitData = node.exitTransition.data;
                        j = node.exitOriginState.value;
                    } else {
                        TransitionData enterData = node.enterTransition.data;
                        TransitionData exitData = node.exitTransition.data;
                    }
                } else {
                    TransitionData enterData = node.enterTransition.data;
                }
                return new Color3(j);
        }
    }
}
