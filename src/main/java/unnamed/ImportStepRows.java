package unnamed;

import java.util.List;

/**
 * One row of the import task list (DispatchingLambda2 kind 14, per ImportStep): a card with the
 * step's source name over its stage text and its processed/total count; a failed step's row is
 * tappable and hands the step to onRetry. Laid out from the step's fields with ScreenKit pieces.
 * Rule 2: DispatchingLambda2 named it ValueCallback2, the callback interface of that name.
 */
public final class ImportStepRows implements Function4 {
    public final List items;
    public final Function1 onRetry;
    public final int variant;

    public ImportStepRows(List items, Function1 onRetry, int variant) {
        this.items = items;
        this.onRetry = onRetry;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final ImportStep step = (ImportStep) this.items.get(((Number) indexArg).intValue());
        AppColors colors = ScreenKit.colors(composer);
        boolean failed = step.state != null && step.state.isFailed();
        final Function1 retry = this.onRetry;
        Action onClick = failed && retry != null ? () -> retry.invoke(step) : null;
        Modifier row = ScreenKit.clickable(ScreenKit.card(ComposeRuntime.padding(
                SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f, 4.0f), colors.card, 12.0f), onClick, true);
        // The card's content keeps off its rounded, clipped edge.
        ScreenKit.column(composer, ComposeRuntime.padding(row, 12.0f, 10.0f), 4.0f);
        ScreenKit.text(composer, step.sourceName == null ? "" : step.sourceName, null, colors.textPrimary, 15.0f, null, 1);
        ScreenKit.row(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 8.0f);
        ScreenKit.text(composer, step.stageText == null ? "" : StringResources.localize(step.stageText), null, colors.secondaryText, 13.0f, null, 1);
        ScreenKit.fill(composer);
        ScreenKit.text(composer, step.processedCount + "/" + step.totalCount, null, colors.secondaryText, 13.0f, null, 1);
        ScreenKit.end(composer);
        ScreenKit.end(composer);
        return Unit.INSTANCE;
    }
}
