/*
 * Reads density and font scale from drawParams on every call, so swapping the params between draws
 * changes the result without making a new scope.
 */
package unnamed;

/**
 * A draw scope that draws on whatever canvas its parameters hold (Compose's CanvasDrawScope):
 * the caller sets drawParams (density, layout direction, canvas, size) before drawing and puts
 * them back afterwards, so one scope serves many draws.
 */
public final class DrawScopeImpl extends DrawScopeBase {
    public final DrawParams drawParams = new DrawParams();
    /**
     * Declared after drawParams because field initializers run in textual order; placed before it,
     * the context would receive a null params object.
     */
    public final DrawContextImpl drawContext = new DrawContextImpl(drawParams);

    @Override
    public DrawContextImpl getDrawContext() {
        return drawContext;
    }

    @Override
    public float getDensity() {
        return drawParams.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return drawParams.density.getFontScale();
    }
}
