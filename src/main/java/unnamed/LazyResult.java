/*
 * Instances differ only by variant, and dispose reads it without acting on it: every case,
 * including unknown variants, reaches the same break, so dispose has no effect however often it is
 * called.
 */
package unnamed;

/**
 * The result of an effect whose onDispose block is empty (variant 0: an event observer, 1: a shown
 * popup, 3: a modifier scope): nothing is held, so disposing releases nothing.
 */
public final class LazyResult implements Disposable {
    public final int variant;

    public LazyResult(int variant) {
        this.variant = variant;
    }

    @Override
    public void dispose() {
        switch (variant) {
            case 0:
            case 1:
            case 3:
            default:
                break;
        }
    }
}
