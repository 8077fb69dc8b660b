/*
 * Static helpers that compiled code calls with the composer it is given.
 * rememberCompositionContext and AnimatedVisibility work through the composer's slots and groups:
 * they read a remembered slot, or open a replace group, so that each of their results is kept per
 * call site across passes.
 */
package unnamed;

/**
 * Composer helpers: C the composer's current compound key hash as an
 * int (what a layout node is given as its key hash); rememberCompositionContext the parent composition context at this
 * point (rememberCompositionContext: a popup's or dialog's child composition reads this
 * composition's locals through it); tween a tween spec (AnimationSpecKt.tween with defaults: the
 * delay is always 0 here, bit 4 of defaults leaves out the easing for FastOutSlowIn);
 * AnimatedVisibility (content shown while visible and through its exit spec).
 */
public final class ComposerAnimationHelpers {
    private ComposerAnimationHelpers() {
    }

    /**
     * Long.hashCode folds the 64-bit hash into an int by XOR-ing its upper and lower halves, the
     * same folding syncKeyHash uses for nodes.
     */
    public static int currentCompositeKeyHash(ComposerBase composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static CompositionContext rememberCompositionContext(ComposerBase composer) {
        // The next slot holds the ParentContext from an earlier pass; on the first pass it holds
        // EMPTY, so a new context is made and stored in that slot.
        Object slot = composer.rememberedValue();
        ParentContext context;
        if (slot instanceof ParentContext) {
            context = (ParentContext) slot;
        } else {
            context = new ParentContext();
            composer.updateRememberedValue(context);
        }
        // The context stays the same object; it follows the locals of the latest composition.
        context.locals = composer.currentLocals();
        return context;
    }

    /**
     * Example: tween(300, 4, e) gives a 300 ms spec with FastOutSlowInEasing and ignores e, while
     * tween(300, 0, e) gives one that uses e.
     */
    public static TweenAnimationSpec tween(int durationMillis, int defaults, BezierEasing easing) {
        return new TweenAnimationSpec(durationMillis, 0, (defaults & 4) != 0 ? EasingCurves.FastOutSlowInEasing : easing);
    }

    /**
     * AnimatedVisibility: content (run with the box scope) shows in a box with the modifier while
     * visible, and for the exit spec's run after it turns false (the enter spec's run when it
     * turns true), timed by a remembered fraction animated towards 1 or 0; once that reaches 0
     * the content leaves the composition. label names the animation only; the transitions'
     * slide offsets are not applied (the content appears and leaves in place). The content is
     * measured with the constraints as given (AnimatedVisibility's layout does not loosen them).
     */
    public static void AnimatedVisibility(boolean visible, Modifier modifier, VisibilityTransition enter, VisibilityTransition exit, String label, Object content,
            ComposerBase composer, int changed, int defaults) {
        // The replace group keeps the animation's state and the box's groups at a fixed position,
        // so the shown fraction survives each pass.
        composer.startReplaceGroup(-1741346906);
        VisibilityTransition running = visible ? enter : exit;
        // The target is 1 while visible and 0 once hidden, and the running transition's spec times
        // the change in either direction.
        MutableStateHandle shown = FloatAnimations.animateFloatAsState(visible ? 1.0F : 0.0F, running == null ? null : running.animationSpec, label, composer, 0, 0);
        // Example: when visible turns false, shown starts at 1 and falls; the box is still
        // composed while the value is above 0. On the pass where the box is not started, the
        // group's end disposes its leftover groups.
        if (visible || ((Number) shown.getValue()).floatValue() > 0.0F) {
            BoxComposables.Box(modifier, Alignment2D.TOP_START, true, content, composer, 0);
        }
        composer.endReplaceGroup();
    }

    /** The composition context remembered by rememberCompositionContext. */
    static final class ParentContext implements CompositionContext {
        /**
         * Replaced on every rememberCompositionContext call, so child compositions holding this
         * object see the locals of the latest pass.
         */
        ProviderValues locals = ProviderValues.EMPTY;

        @Override
        public ProviderValues getCompositionLocals() {
            return locals;
        }
    }
}
