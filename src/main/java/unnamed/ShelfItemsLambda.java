package unnamed;

import java.util.List;

/**
 * The items of the duplicate-file check's list (CanvasDrawAction kind 1, keyed as BoxInfo by
 * SwitchFunction 22): for item index, a row showing that item (a BoxInfo's id, else its text; the
 * SearchResult branch is left from reading the list as the shelf search). The three states are
 * kept as the list passes them. Written from what CanvasDrawAction hands in; the rows' exact
 * content is not known.
 */
public final class ShelfItemsLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List list;
    public final MutableState2 first;
    public final MutableState2 second;
    public final MutableState2 third;

    public ShelfItemsLambda(List list, MutableState2 first, MutableState2 second, MutableState2 third) {
        this.list = list;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int index = ((Number) indexArg).intValue();
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, true)) {
            Object item = index >= 0 && index < list.size() ? list.get(index) : null;
            final String text;
            final String detail;
            if (item instanceof SearchResult) {
                text = ((SearchResult) item).title;
                detail = ((SearchResult) item).subtitle;
            } else if (item instanceof BoxInfo) {
                text = ((BoxInfo) item).id;
                detail = null;
            } else {
                text = String.valueOf(item);
                detail = null;
            }
            ShelfBody.layout(802480019, true, ListSection.rowModifier(), Arrangements.TOP, UiAlignment.START, composer, c -> {
                ShelfBody.label(text == null ? "" : text, 15, null, c);
                if (detail != null && !detail.isEmpty()) {
                    ShelfBody.label(detail, 13, null, TextDisplay.INFO_COLOR, c);
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
