/*
 * Changes a theme's version by one step and reports the result.
 */
package unnamed;

/**
 * The version steppers of the theme detail screen: variant 0 lowers the theme's version by one,
 * 1 raises it by one, kept within 1..99, and hands the changed theme to onUpdate.
 */
public final class StepperLambda implements Action {
    public final ValueCallback3 onUpdate;
    public final ThemePackage pkg;
    public final int variant;

    public StepperLambda(ValueCallback3 onUpdate, ThemePackage pkg, int variant) {
        this.onUpdate = onUpdate;
        this.pkg = pkg;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Only variant 0 lowers the version. Every other variant raises it.
        int next = pkg.version + (variant == 0 ? -1 : 1);
        // The clamp keeps the version between 1 and 99. For example, raising 99 gives 100, which
        // stays 99, and lowering 1 gives 0, which becomes 1. onUpdate receives withVersion's
        // result.
        onUpdate.invoke(pkg.withVersion(Math.max(1, Math.min(99, next))));
        return Unit.INSTANCE;
    }
}
