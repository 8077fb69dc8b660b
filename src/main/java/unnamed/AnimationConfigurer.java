/*
 * Sets a graphics layer's scale and transform origin from a provided float: kind 0 shrinks the
 * layer as the value grows, and kind 1 enlarges it.
 */
package unnamed;

public final class AnimationConfigurer implements ValueCallback3 {
    public final int kind;
    public final FloatProvider provider;
    public final float scale;
    public final boolean reverse;

    public AnimationConfigurer(FloatProvider provider, float scale, boolean reverse, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.scale = scale;
        this.reverse = reverse;
    }

    @Override
    public final Object invoke(Object o) {
        int switchId = kind;
        Unit unit = Unit.INSTANCE;
        float zero = 0f;
        float half = 0.5f;
        float scale = this.scale;
        float one = 1f;
        FloatProvider provider = this.provider;
        Canvas4 graphicsLayerScope = (Canvas4) o;
        switch (switchId) {
            case 0: {
                float value = provider.invoke();
                // Kind 0 example: value 50 with scale 100 gives 1 / (0.5 + 1), about 0.667; zero
                // or negative values give 1. Pivot x is 1 (0 when reverse) and pivot y is 0.
                value = value > zero ? one / (value / scale + one) : one;

                graphicsLayerScope.setScale(value);
                graphicsLayerScope.setTransformOrigin(CharUtils.transformOrigin((!this.reverse ? one : zero), zero));
                return unit;
            }

            default: { // case 1
                float value = provider.invoke();
                // Kind 1 example: value 50 with scale 100 gives 1.5; zero or negative values give
                // 1. Pivot x is 1 (0 when reverse) and pivot y is 0.5.
                value = value > zero ? value / scale + one : one;

                graphicsLayerScope.setScale(value);
                graphicsLayerScope.setTransformOrigin(CharUtils.transformOrigin((this.reverse ? zero : one), half));
                return unit;
            }
        }
    }
}
