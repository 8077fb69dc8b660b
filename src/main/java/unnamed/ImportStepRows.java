/*
 * Composes the task list row at a given index. The step is looked up in items and wrapped in a
 * padded, full-width, clickable card, and its content goes to a keyed composable lambda.
 */
package unnamed;

import java.util.List;

/**
 * One row of the import task list (DispatchingLambda2 kind 14, per ImportStep): the first commit's
 * task row (SwitchLambda3 case 4: the name and ›, the status line, the progress bar) on a surface
 * shaped as the task's own card (SwitchLambda5 case 4); a tap hands the step to onClick, which
 * opens its detail. Rule 2: DispatchingLambda2 named it ValueCallback2, the callback interface of
 * that name.
 */
public final class ImportStepRows implements Function4 {
    public final List items;
    public final Function1 onClick;
    public final int variant;

    public ImportStepRows(List items, Function1 onClick, int variant) {
        this.items = items;
        this.onClick = onClick;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller passes changed 0, as ImportTaskPage does, (0 & 0x93) is 0 rather than
        // 146, so the row is composed.
        if (!composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final ImportStep step = (ImportStep) this.items.get(((Number) indexArg).intValue());
        final Function1 open = this.onClick;
        // A null onClick leaves onTap null instead of building a lambda around it.
        Action onTap = open == null ? null : () -> open.invoke(step);
        Modifier card = ScreenKit.clickable(ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f, 4.0f), onTap, true);
        // The card uses the surface color of the current AppColors and a rounded shape of 20;
        // 802480019 keys the content lambda.
        ComposeHelpers.surface(card, CornerShapes.rounded(20.0F), ((AppColors) composer.consume(LocalAppColors.LOCAL)).surface, 0L, 0.0F, null,
                ComposeUtils.composableLambda(802480019, new SwitchLambda3(4, step), composer), composer, 0xC00000, 0x78);
        return Unit.INSTANCE;
    }
}
