/*
 * Builds tooltips inside the normal layout: tooltipBox stacks an optional tooltip card above the
 * anchor in one column, and PlainTooltip styles the tooltip text. Visibility comes only from the
 * TooltipVisibility passed in, whose show and dismiss actions are wired to the anchor's long press
 * and to the card's tap.
 */
package unnamed;

/**
 * The tooltip box (TooltipBox): the anchor content, which shows the tooltip on a long press, with
 * the tooltip drawn above it while its state is visible; a tap on the tooltip hides it (tooltipBox; PlainTooltip is the plain tooltip). PLAIN_TOOLTIP_CONTENT_PADDING is the
 * padding inside a plain tooltip (8 dp across, 4 dp down). The tooltip sits in the box's column,
 * positionProvider's spacing above the anchor, rather than in a separate popup window.
 */
public final class TooltipBox {
    public static final PaddingValuesImpl PLAIN_TOOLTIP_CONTENT_PADDING = new PaddingValuesImpl(8.0f, 4.0f, 8.0f, 4.0f);

    private TooltipBox() {
    }

    /**
     * The plain tooltip (PlainTooltip) in its tooltip scope: content in contentColor on a box of
     * containerColor in shape, padded by PLAIN_TOOLTIP_CONTENT_PADDING and at most maxWidth dp wide. TextLambda re-runs it.
     */
    public static void PlainTooltip(TooltipScope scope, ModifierChain modifier, float maxWidth, yq4 shape, long contentColor, long containerColor,
            ComposableLambdaBlock content, ComposerBase composer, int changed) {
        // The restart group lets PlainTooltip be re-run on its own; it is closed by
        // endRestartGroup below, before updateScope.
        composer.startRestartGroup(-1785211211);
        // A null modifier falls back to ScreenKit.BASE; the background is applied before widthIn,
        // which limits the box's width to between 0 and maxWidth.
        Modifier box = SizeModifiers.widthIn(ModifierDraw.background(modifier == null ? ScreenKit.BASE : modifier,
                containerColor, shape), 0.0f, maxWidth);
        ScreenKit.box(composer, ComposeRuntime.padding(box, PLAIN_TOOLTIP_CONTENT_PADDING), UiAlignment.CENTER);
        // The content is drawn with contentColor provided as the local content colour, so text
        // inside it inherits that colour.
        LayoutPrimitives.provideSingle(LocalContentColor.local.provides(new ColorValue2(contentColor)), content, composer, 0);
        ScreenKit.end(composer);
        RestartScope restart = composer.endRestartGroup();
        // When endRestartGroup returns a scope, a TextLambda holding the same arguments becomes
        // its re-run.
        if (restart != null) {
            restart.updateScope(new TextLambda(scope, modifier, maxWidth, shape, contentColor, containerColor, content, changed));
        }
    }

    public static void tooltipBox(TooltipPositionProvider positionProvider, ComposableLambdaBlock tooltip, TooltipVisibility state, Modifier modifier, boolean focusable, ComposableLambdaBlock content,
            ComposerBase composer, int changed) {
        // A replace group keeps this call's slots separate from its siblings; it is closed at the
        // end, after both ScreenKit.end calls.
        composer.startReplaceGroup(-1785211208);
        ScreenKit.centeredColumn(composer, modifier == null ? ScreenKit.BASE : modifier, 0.0f);
        // Read on every composition; because the flag is observable, a show or a dismiss
        // recomposes this box.
        if (state.isVisible()) {
            composer.startReplaceGroup(-1785211209);
            AppColors colors = ScreenKit.colors(composer);
            // The card uses the theme's primary text colour, and a tap anywhere on it runs
            // dismissAction.
            Modifier container = ScreenKit.clickable(ScreenKit.card(ScreenKit.BASE, colors.primaryText, 4.0f),
                    state.dismissAction, true);
            ScreenKit.box(composer, ComposeRuntime.padding(container, PLAIN_TOOLTIP_CONTENT_PADDING), UiAlignment.CENTER);
            ScreenKit.slot(tooltip, composer);
            ScreenKit.end(composer);
            // The gap under the tooltip is positionProvider.spacingPx passed through the current
            // density's R.
            ScreenKit.verticalSpace(composer, ((DensityConversions) composer.consume(UiCompositionLocals.LocalDensity)).R(positionProvider.spacingPx));
            composer.endReplaceGroup();
        } else {
            // An empty group with its own key keeps the group layout consistent whichever branch
            // runs, so the slots after it line up in both the visible and hidden states.
            composer.startReplaceGroup(-1785211210);
            composer.endReplaceGroup();
        }
        // A long press on the anchor box runs showAction, which also hides any other tooltip
        // through the mutex.
        ScreenKit.box(composer, ClickModifiers.longPressClick(ScreenKit.BASE, state.showAction, null), UiAlignment.CENTER);
        ScreenKit.slot(content, composer);
        ScreenKit.end(composer);
        // The first end closes the anchor box and the second closes the column opened at the top.
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }
}
