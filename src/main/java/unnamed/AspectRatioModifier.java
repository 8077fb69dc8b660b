/*
 * Holds one aspect ratio as an immutable modifier value and moves it onto a state node. getState
 * builds a new AspectRatioState that carries the ratio, and setState copies the ratio onto an
 * existing node so it can be updated in place. Equality and hashing depend only on the ratio.
 */
package unnamed;

final class AspectRatioModifier extends StateHolder4 {

    public final float aspectRatio;

    /**
     * The field is assigned before the check. Zero, negative and NaN ratios all reach
     * Preconditions.throwIllegalArgument.
     */
    public AspectRatioModifier(final float aspectRatio) {
        this.aspectRatio = aspectRatio;
        if (aspectRatio > 0.0f) {
            return;
        }
        Preconditions.throwIllegalArgument("aspectRatio " + aspectRatio + " must be > 0");
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        AspectRatioModifier aspectRatioModifier;
        if (o instanceof AspectRatioModifier) {
            aspectRatioModifier = (AspectRatioModifier) o;
        } else {
            aspectRatioModifier = null;
        }
        boolean equal = false;
        if (aspectRatioModifier == null) {
            return false;
        }
        // Compared with ==, so equality follows the stored float value exactly.
        if (this.aspectRatio == aspectRatioModifier.aspectRatio) {
            ((AspectRatioModifier) o).getClass();
            equal = true;
        }
        return equal;
    }

    @Override
    public final KeyHostView getState() {
        final AspectRatioState aspectRatioState = new AspectRatioState();
        aspectRatioState.aspectRatio = this.aspectRatio;
        return aspectRatioState;
    }

    /**
     * The cast is unconditional, so the node must be an AspectRatioState, such as one built by
     * getState; any other type throws ClassCastException.
     */
    @Override
    public final void setState(final AbstractModifierNode keyHostView) {
        ((AspectRatioState) keyHostView).aspectRatio = this.aspectRatio;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is the constant 1237, so only the ratio changes the hash, which
        // keeps it consistent with equals.
        return Boolean.hashCode(false) + Float.hashCode(this.aspectRatio) * 31;
    }
}
