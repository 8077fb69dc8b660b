/*
 * Adapts a Kotlin Function0 to NoArgAction: invoke casts target to Function0, calls it, drops its
 * result and returns Unit; a target of any other type throws ClassCastException.
 */
package unnamed;

/**
 * Back-press action of the shelf screen (variant 21 of the shelf's merged no-argument actions):
 * runs the screen's onBack.
 */
public final class ShelfCallback implements NoArgAction {
    public final int variant;
    public final Object target;

    public ShelfCallback(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ((kotlin.jvm.functions.Function0) this.target).invoke();
        return Unit.INSTANCE;
    }
}
