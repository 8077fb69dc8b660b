package unnamed;

import java.util.List;

/**
 * The header item of the duplicate-file check's list (CanvasDrawAction kind 1, by SearchTarget:
 * 检测引用重复 or 检测名称重复; nothing builds that list yet): a row with the title text the list
 * passes and, once the check is done without an error, the number of items found. The other three
 * states are kept as the list passes them. Written from what CanvasDrawAction hands in; the
 * header's exact content is not known. (Rule 2: the list built it as ContentLambda, the files'
 * runtime lambda of another shape.)
 */
public final class SearchHeaderContent implements ContentFunction {
    public final String title;
    public final MutableState2 loading;
    public final MutableState2 error;
    public final MutableState2 results;
    public final MutableState2 fourth;
    public final MutableState2 fifth;
    public final MutableState2 sixth;

    public SearchHeaderContent(String title, MutableState2 loading, MutableState2 error, MutableState2 results, MutableState2 fourth,
            MutableState2 fifth, MutableState2 sixth) {
        this.title = title;
        this.loading = loading;
        this.error = error;
        this.results = results;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            boolean done = !Boolean.TRUE.equals(loading.getValue()) && error.getValue() == null;
            Object list = results.getValue();
            final String count = done && list instanceof List ? String.valueOf(((List) list).size()) : null;
            ShelfBody.row(-2094016522, ListSection.rowModifier(), 8.0F, composer, c -> {
                if (title != null) {
                    ShelfBody.label(title, 15, null, c);
                }
                if (count != null) {
                    ShelfBody.label(count, 13, null, TextDisplay.INFO_COLOR, c);
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
