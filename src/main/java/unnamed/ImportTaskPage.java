/*
 * Renders the import task screen as a restartable composable with two modes, chosen by one
 * remembered value: the id of the opened task, or null for the list. The task list is read from
 * the state of BookImportTasks on every composition, so changes to the tasks recompose the page.
 * The back row and a row's tap only switch that value, and onBack runs only while the list is
 * showing.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

/**
 * The page of BookImportTaskActivity (ImportTaskScreenContent calls render with the activity's
 * finish as onBack), laid out from what the tree holds for it: a back row, then one ImportStepRows
 * row per import task of BookImportTasks (its observable task list, so the page follows the
 * tasks as they run), or the "暂无大型导入记录" line when there are none, and 清除已结束记录 under them
 * when a task failed. A row's tap opens that task's detail, from the first commit's pieces for one
 * import record: its card (SwitchLambda5 4) or 导入记录不存在 (SwitchContentLambda 3), then 异常记录
 * (SwitchContentLambda 4) over the task's errors or 暂无异常 (SwitchContentLambda 5); back returns
 * to the list.
 */
public final class ImportTaskPage {
    private ImportTaskPage() {
    }

    public static void render(int changed, Callback0 onBack, Composer composer) {
        composer.startRestartGroup(-1452716921);
        if (composer.shouldExecute(changed & 1, true)) {
            // The context comes from the composition, so the task list is looked up through
            // getInstance on every recomposition.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            BookImportTasks tasks = BookImportTasks.Companion.getInstance(context);
            // Reading the state value here ties this composition to the task list.
            List items = (List) tasks.tasksState.getValue();
            // opened holds a task id rather than an ImportStep, so the detail always shows the
            // task's latest snapshot through findTaskById.
            ObservableState opened = ScreenKit.rememberState(composer, null);
            AppColors colors = ScreenKit.colors(composer);
            Modifier page = ScreenKit.scrolling(composer, ComposeRuntime.withInsets(
                    ModifierDraw.background(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), colors.background, CornerShapes.DEFAULT_SHAPE),
                    ComposeUtils.SYSTEM_BARS_INSETS));
            ScreenKit.column(composer, page, 8.0f);
            // Back closes an open detail first and calls onBack only when the list is showing.
            Action back = () -> {
                if (opened.getValue() != null) {
                    opened.setValue(null);
                    return Unit.INSTANCE;
                }
                onBack.invoke();
                return Unit.INSTANCE;
            };
            ScreenKit.text(composer, Strings.localize("\u8fd4\u56de"), ScreenKit.clickable(
                    ComposeRuntime.padding(ScreenKit.BASE, 16.0f, 12.0f), back, true), colors.secondaryText, 14.0f, null, 1);
            if (opened.getValue() != null) {
                // Each of the three branches opens a replace group under its own key, so switching
                // between detail, empty and list replaces the content instead of reusing slots.
                composer.startReplaceGroup(-1452716925);
                // A task removed while its detail is open gives null here, and the page then shows
                // the not-found card with an empty error list instead of failing.
                ImportStep step = tasks.findTaskById((String) opened.getValue());
                if (step == null) {
                    new SwitchContentLambda(3).invoke(new Scope(), composer, Integer.valueOf(0));
                } else {
                    new SwitchLambda5(4, step).invoke(new Scope(), composer, Integer.valueOf(0));
                }
                new SwitchContentLambda(4).invoke(new Scope(), composer, Integer.valueOf(0));
                List errors = step == null ? java.util.Collections.emptyList() : step.errors;
                if (errors.isEmpty()) {
                    new SwitchContentLambda(5).invoke(new Scope(), composer, Integer.valueOf(0));
                }
                // An error: its file, and its stage and reason (TaskError, as the task JSON keeps it).
                for (Object entry : errors) {
                    // Every entry of errors must be a CacheChild, or this cast throws.
                    CacheChild error = (CacheChild) entry;
                    ScreenKit.text(composer, error.path, ComposeRuntime.padding(ScreenKit.BASE, 12.0f, 4.0f), colors.primaryText, 13.0f, null, 2);
                    // The stage is localized and joined to the raw reason with a middle dot.
                    ScreenKit.text(composer, StringResources.localize(error.stage) + " \u00b7 " + error.reason, ComposeRuntime.padding(ScreenKit.BASE, 12.0f, 0.0f), colors.secondaryText, 12.0f, null, 3);
                }
                composer.endReplaceGroup();
            } else if (items == null || items.isEmpty()) {
                composer.startReplaceGroup(-1452716922);
                ScreenKit.box(composer, ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 0.0f, 48.0f), UiAlignment.CENTER);
                ScreenKit.text(composer, StringResources.get("\u6682\u65e0\u5927\u578b\u5bfc\u5165\u8bb0\u5f55"), null, colors.secondaryText, 14.0f, null, 1);
                ScreenKit.end(composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1452716923);
                // A tap stores only the step's id in opened, which switches the next composition
                // to the detail.
                Function1 open = step -> {
                    opened.setValue(((ImportStep) step).id);
                    return Unit.INSTANCE;
                };
                ImportStepRows rows = new ImportStepRows(items, open, 2);
                for (int i = 0; i < items.size(); i++) {
                    // Each row sits in a movable group keyed by its task id, so its composition
                    // state follows the task when the list reorders.
                    composer.startMovableGroup(-1452716924, ((ImportStep) items.get(i)).id);
                    // Changed 0 leaves every input unknown, so ImportStepRows composes the row
                    // instead of skipping it.
                    rows.invoke(null, Integer.valueOf(i), composer, Integer.valueOf(0));
                    composer.endMovableGroup();
                }
                // As DispatchingLambda2 kind 14 ends the list: with a failed task, 清除已结束记录 (SwitchLambda5 kind 3).
                if (items.stream().anyMatch(step -> ((ImportStep) step).state.isFailed())) {
                    new SwitchLambda5(3, tasks).invoke(new Scope(), composer, Integer.valueOf(0));
                }
                composer.endReplaceGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                // The restarted call sets bit 1 of changed, which Compose reads as forcing this
                // group to run again.
                render(changed | 1, onBack, (Composer) c);
                return Unit.INSTANCE;
            };
        }
    }
}
