/*
 * Renders the header row of the duplicate-file list from shared states, read fresh on every
 * composition. The count shows only for a finished, error-free check whose results are a List. The
 * delete action shows while a non-empty selection exists and no deletion is running. Tapping it
 * only raises confirming, leaving the dialog and the deletion to whatever watches that state.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The header item of the duplicate-file check's list (CanvasDrawAction kind 1, by SearchTarget:
 * 检测引用重复 or 检测名称重复): a row with the title text the list passes and, once the check is
 * done without an error, the number of groups found; while entries are selected and not being
 * deleted, 删除, which opens the delete dialog (confirming). Written from what CanvasDrawAction
 * hands in; the header's exact content is not known. (Rule 2: the list built it as ContentLambda,
 * the files' runtime lambda of another shape.)
 */
public final class SearchHeaderContent implements ContentFunction {
    public final String title;
    public final MutableState2 loading;
    public final MutableState2 error;
    public final MutableState2 results;
    public final MutableState2 selected;
    public final MutableState2 deleting;
    public final MutableState2 confirming;

    public SearchHeaderContent(String title, MutableState2 loading, MutableState2 error, MutableState2 results, MutableState2 selected,
            MutableState2 deleting, MutableState2 confirming) {
        this.title = title;
        this.loading = loading;
        this.error = error;
        this.results = results;
        this.selected = selected;
        this.deleting = deleting;
        this.confirming = confirming;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // A null loading value counts as not loading; any non-null error suppresses the count.
            boolean done = !Boolean.TRUE.equals(loading.getValue()) && error.getValue() == null;
            Object list = results.getValue();
            // Example: a finished check holding 3 groups shows "3"; a null or non-List result
            // shows no count.
            final String count = done && list instanceof List ? String.valueOf(((List) list).size()) : null;
            Set chosen = (Set) selected.getValue();
            // A null or empty selection, or a deletion in progress, hides the delete action.
            boolean canDelete = chosen != null && !chosen.isEmpty() && !Boolean.TRUE.equals(deleting.getValue());
            Action delete = () -> {
                confirming.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            ShelfBody.row(-2094016522, ListSection.rowModifier(), 8.0F, composer, c -> {
                if (title != null) {
                    ShelfBody.label(title, 15, null, c);
                }
                if (count != null) {
                    ShelfBody.label(count, 13, null, TextDisplay.INFO_COLOR, c);
                }
                // Keyed replace groups keep the with-delete and without-delete shapes distinct for
                // the composer.
                if (canDelete) {
                    c.startReplaceGroup(-2094016523);
                    ListSection.clickableText(StringResources.localize("删除"), ScreenKit.colors((ComposerBase) c).errorColor, delete, c);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(-2094016524);
                    c.endReplaceGroup();
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
