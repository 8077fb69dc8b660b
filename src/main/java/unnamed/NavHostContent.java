package unnamed;

/**
 * Content lambda that forwards the navigation callback and every captured setting to
 * PdfRenderUtil.outlinedDecoration (an outlined text field's decoration: the callback is the inner
 * text field, typography the visual transformation, elevation the interaction source, dismissible
 * the error flag, scrollState the field colours), wrapping the body in a ContainerContent lambda.
 */
public final class NavHostContent implements ContentFunction {

    public final String title;
    public final boolean enabled;
    public final boolean expanded;
    public final TextTransform typography;
    public final EventChannelHolder elevation;
    public final boolean dismissible;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final PdfColors scrollState;
    public final AlignmentProvider insets;

    public NavHostContent(String title, boolean enabled, boolean expanded, TextTransform typography, EventChannelHolder elevation, boolean dismissible, Function2 leadingContent, Function2 trailingContent, PdfColors scrollState, AlignmentProvider insets) {
        this.title = title;
        this.enabled = enabled;
        this.expanded = expanded;
        this.typography = typography;
        this.elevation = elevation;
        this.dismissible = dismissible;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.scrollState = scrollState;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object onNavigateBack, Object composer, Object changed) {
        Function2 navController = (Function2) onNavigateBack;
        Composer composer2 = (Composer) composer;
        int dirty = ((Number) changed).intValue();
        // The callback is compared only when the caller left bits 0x6 unset. Otherwise the
        // caller's flags already say whether it changed.
        if ((dirty & 6) == 0) {
            dirty |= composer2.changedInstance(navController) ? 4 : 2;
        }
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            PdfRenderUtil renderer = PdfRenderUtil.INSTANCE;
            ComposableLambda container = ComposeUtils.composableLambda(-656940872, new ContainerContent(enabled, dismissible, elevation, scrollState, insets, 0), composer2);
            // Shifting left by 3 and masking with 0x70 moves the callback's change bits into the
            // position of outlinedDecoration's second parameter.
            renderer.outlinedDecoration(title, (ComposableBlock) navController, enabled, expanded, typography, elevation, dismissible, (ComposableBlock) leadingContent, (ComposableBlock) trailingContent, scrollState, null, container, (ComposerHandle) composer2, dirty << 3 & 0x70);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
