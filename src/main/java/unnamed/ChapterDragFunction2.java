/*
 * Invoked with the bubble's layer scope, it sets one scale on both axes, so the bubble grows
 * evenly and keeps its shape.
 */
package unnamed;

/**
 * The graphics-layer block of the chapter pull hint bubble (variant 3): the bubble scales from
 * 0.8 to full size as the pull fraction goes from 0 to 1.
 */
public final class ChapterDragFunction2 implements Callback1 {
    public final float fraction;
    public final int variant;

    public ChapterDragFunction2(float fraction, int variant) {
        this.fraction = fraction;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object arg) {
        switch (variant) {
            case 3: {
                LayerScope layer = (LayerScope) arg;
                // fraction is clamped to 0..1 first: 0.5 gives 0.8 + 0.1 = 0.9, a pull past the
                // end such as 1.7 stays at 1.0, and a negative pull stays at 0.8.
                float scale = 0.8f + 0.2f * Math.max(0f, Math.min(1f, fraction));
                layer.setScaleX(scale);
                layer.setScaleY(scale);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ChapterDragFunction2 has no variant " + variant);
        }
    }
}
