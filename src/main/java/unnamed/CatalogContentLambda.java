/*
 * Renders the catalog sheet's panel in a single composable body. When the composer must run, it
 * remembers one tap consumer and builds a full-width modifier with background and clickable on the
 * panel's interaction source. It then places a box whose content invokes the sheet content with a
 * close action. dismissing and visible are not read here; they go only into the ScrimLambda passed
 * as that close action.
 */
package unnamed;

/**
 * The catalog sheet's panel (ReaderPanels.CatalogSheet), shown inside its enter/exit animation: a
 * full-width box in the sheet's shape and container colour holding the content. The panel takes
 * taps itself (through its own interaction source, without indication), so a tap on it does not
 * reach the scrim behind, which closes the sheet.
 */
public final class CatalogContentLambda implements ContentFunction3 {
    public final InteractionSourceHandle panelInteraction;
    public final CornerBasedShape shape;
    public final long containerColor;
    public final ComposableLambdaBlock content;
    public final TypedMutableState dismissing;
    public final TypedMutableState visible;

    public CatalogContentLambda(InteractionSourceHandle panelInteraction, CornerBasedShape shape, long containerColor, ComposableLambdaBlock content, TypedMutableState dismissing,
            TypedMutableState visible) {
        this.panelInteraction = panelInteraction;
        this.shape = shape;
        this.containerColor = containerColor;
        this.content = content;
        this.dismissing = dismissing;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerBase composer = (ComposerBase) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Example: changed 16 makes the comparison false, while 0 or 17 make it true. The composer
        // uses that and bit 1 to decide whether to run the body or skip to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // Remembering the consumer keeps one instance across recompositions; EMPTY marks the
            // first composition, when none has been stored yet.
            Object onClick = composer.rememberedValue();
            if (onClick == ComposerConstants.EMPTY) {
                onClick = new Consume();
                composer.updateRememberedValue(onClick);
            }
            // Background and shape are applied before clickable, so the whole rounded, full-width
            // panel is the tappable area that swallows taps.
            Modifier panel = ClickAndDivider.clickableWithSource(UiShortcuts.background(SizeHelpers.fillMaxWidth(EmptyModifierChain.EMPTY_CHAIN, 1.0F), this.containerColor, this.shape), this.panelInteraction, null,
                    true, null, onClick, 28);
            // ScrimLambda with variant 1 is the close action handed to the content.
            LayoutPrimitives.box(panel, null, new Body(this.content, new ScrimLambda(this.dismissing, this.visible, 1)), composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** A tap on the panel: taken, nothing else happens. */
    static final class Consume implements Action {
        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /** The box's content: the sheet's content lambda, given the sheet's close (its back button closes the sheet). */
    static final class Body implements ContentFunction3 {
        final ComposableLambdaBlock content;
        final ScrimLambda onClose;

        Body(ComposableLambdaBlock content, ScrimLambda onClose) {
            this.content = content;
            this.onClose = onClose;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // The box scope and the incoming flags are dropped: content is always invoked with the
            // close action and flags 0.
            return content.invoke(onClose, composer, 0);
        }
    }
}
