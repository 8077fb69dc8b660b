package unnamed;

/**
 * Composer helpers under their short name: C the composer's current compound key hash as an
 * int (what a layout node is given as its key hash); Q the parent composition context at this
 * point (rememberCompositionContext: a popup's or dialog's child composition reads this
 * composition's locals through it); b0 a tween spec (AnimationSpecKt.tween with defaults: the
 * delay is always 0 here, bit 4 of defaults leaves out the easing for FastOutSlowIn).
 */
public final class xp5 {
    private xp5() {
    }

    public static int C(ve1 composer) {
        return Long.hashCode(composer.T);
    }

    public static te1 Q(ve1 composer) {
        Object slot = composer.O();
        ParentContext context;
        if (slot instanceof ParentContext) {
            context = (ParentContext) slot;
        } else {
            context = new ParentContext();
            composer.l0(context);
        }
        // The context stays the same object; it follows the locals of the latest composition.
        context.locals = composer.currentLocals();
        return context;
    }

    public static hk5 b0(int durationMillis, int defaults, BezierEasing easing) {
        return new hk5(durationMillis, 0, (defaults & 4) != 0 ? wz0.a : easing);
    }

    /** The composition context remembered by Q. */
    static final class ParentContext implements te1 {
        ProviderValues locals = ProviderValues.EMPTY;

        @Override
        public ProviderValues a() {
            return locals;
        }
    }
}
