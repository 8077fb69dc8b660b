/*
 * Composable helper that puts optional content in a box inside its own replace group, adapting the
 * two-argument lambda to the box's three-argument content shape.
 */
package unnamed;

/**
 * A box around composable content (contentBox): the modifier (here carrying the content's semantics) and
 * the content, a two-argument composable lambda (composer, changed) that may be null (nothing
 * shown).
 */
public final class ContentWrapper {
    private ContentWrapper() {
    }

    public static void contentBox(Modifier modifier, AnyFunction2 content, ComposerBase composer, int changed) {
        // The start and end calls bracket exactly the box call; the group must be ended on every
        // path.
        composer.startReplaceGroup(-1630553312);
        LayoutPrimitives.box(modifier, null, new Body(content), composer, 0, 1);
        composer.endReplaceGroup();
    }

    /** The box's content: the wrapped lambda, when there is one. */
    static final class Body implements ContentFunction3 {
        final AnyFunction2 content;

        Body(AnyFunction2 content) {
            this.content = content;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            if (content != null) {
                // The wrapped lambda receives changed 0 and never sees the box scope.
                content.invoke(composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
