/*
 * Function1 draw blocks that draw content, picked by variant. drawContent dispatches on the
 * scope's type: ContentDrawer and ComposeIcons.DrawScope are called directly, and anything else
 * through a public no-argument drawContent found by reflection. Variant 0 draws the scope captured
 * at construction; every other variant draws the scope passed to invoke.
 */
package unnamed;

/**
 * Draw blocks recorded into a graphics layer (R8-merged, chosen by variant): 0 draws the content
 * of the scope it was made with (a ripple records the node's content into its layer this way);
 * 28 keeps the draw state, span and inset value of a text drag shadow for its recording.
 */
public final class DrawBlock implements kotlin.jvm.functions.Function1 {
    public final Object scope;
    public final Object span;
    public final Object value;
    public final int variant;

    public DrawBlock(Object scope, int variant) {
        // The two-argument form leaves span and value null.
        this(scope, null, null, variant);
    }

    public DrawBlock(Object scope, Object span, Object value, int variant) {
        this.scope = scope;
        this.span = span;
        this.value = value;
        this.variant = variant;
    }

    /** Calls the scope's drawContent (ContentDrawer, ComposeIcons.DrawScope or any scope that has one). */
    static void drawContent(Object scope) {
        if (scope instanceof ContentDrawer) {
            ((ContentDrawer) scope).drawContent();
        } else if (scope instanceof ComposeIcons.DrawScope) {
            ((ComposeIcons.DrawScope) scope).drawContent();
        } else {
            // A scope with no public drawContent, or one whose drawContent throws, fails with
            // IllegalStateException naming the scope's class.
            try {
                scope.getClass().getMethod("drawContent").invoke(scope);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(scope.getClass().getName() + " cannot draw its content", e);
            }
        }
    }

    @Override
    public Object invoke(Object drawScope) {
        switch (variant) {
            case 0:
                // Variant 0 ignores the argument and draws the captured scope instead.
                drawContent(scope);
                return Unit.INSTANCE;
            default:
                drawContent(drawScope);
                return Unit.INSTANCE;
        }
    }
}
