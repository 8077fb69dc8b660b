/*
 * A Function1 draw block that forwards the draw scope to its wrapped drawer through
 * Composer.invokeLambda and returns Unit.
 */
package unnamed;

/**
 * A draw block handed to a cached draw scope (R8-merged, chosen by variant): 0 runs the wrapped
 * drawer (a draw lambda) on the draw scope it is given. DrawableDraw extends it.
 */
public class DrawCallback implements kotlin.jvm.functions.Function1 {
    public final Object drawer;
    public final int variant;

    public DrawCallback(Object drawer, int variant) {
        this.drawer = drawer;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope) {
        switch (variant) {
            // Every variant takes this same path, so variant does not change what is drawn.
            case 0:
            default:
                Composer.invokeLambda(drawer, scope);
                return Unit.INSTANCE;
        }
    }
}
