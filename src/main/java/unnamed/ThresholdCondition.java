/*
 * Evaluates a boolean over ScrollBounds: mode 0 is true when lower's h() is below upper's, and
 * every other mode is true when lower's h() is above zero.
 */
package unnamed;

public final class ThresholdCondition implements NoArgAction {
    public final int mode;
    public final ScrollBounds bounds;

    public ThresholdCondition(ScrollBounds bounds, int mode) {
        this.mode = mode;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                if (this.bounds.lower.h() < this.bounds.upper.h()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                break;
        }
        return Boolean.valueOf(this.bounds.lower.h() > 0.0f);
    }
}
