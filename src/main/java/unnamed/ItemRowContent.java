/*
 * Draws one chapter row per call. The row index picks the item, chooses the colour by comparing it
 * with the snapshot's current chapter, and is handed to onClick on tap.
 */
package unnamed;

import java.util.List;

/**
 * One row of the chapter catalog (the content of items(...) in RenderTask kind 1): the chapter's
 * title over the full width; the chapter being read is drawn in the highlight colour, the others
 * in the text colour. A tap gives the chapter's index to onClick.
 */
public final class ItemRowContent implements Function4 {
    public final List items;
    public final ItemGroup group;
    public final kotlin.jvm.functions.Function1 onClick;
    public final long highlightColor;
    public final long textColor;

    public ItemRowContent(List items, ItemGroup group, kotlin.jvm.functions.Function1 onClick, long highlightColor,
            long textColor) {
        this.items = items;
        this.group = group;
        this.onClick = onClick;
        this.highlightColor = highlightColor;
        this.textColor = textColor;
    }

    @Override
    public Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        ComposerBase composer = (ComposerBase) composerArg;
        Object item = items.get(index);
        // Items that are not ChapterEntry are shown by String.valueOf, and a ChapterEntry with a
        // null title is drawn as an empty string below.
        String title = item instanceof ChapterEntry ? ((ChapterEntry) item).title : String.valueOf(item);
        // A current chapter exists only when the group is a BookSnapshot with a position;
        // otherwise no row is highlighted.
        Integer current = group instanceof BookSnapshot && ((BookSnapshot) group).position != null
                ? ((BookSnapshot) group).position.chapter : null;
        // The Integer is unboxed before comparing, so values match rather than identities. For
        // example, chapter 3 highlights only the row at index 3.
        boolean reading = current != null && current == index;
        // The lambda captures this row's index, so each row reports its own position however the
        // list is reused.
        Action click = () -> {
            onClick.invoke(index);
            return Unit.INSTANCE;
        };
        // The clickable region spans the full width before padding is applied, so the padded area
        // responds to taps too.
        Modifier row = SizeModifiers.padding(
                ClickModifiers.clickable(SizeModifiers.fillMaxWidth(BaseModifier.empty, 1.0F), true, null, click, 0),
                16.0F, 12.0F);
        TextComposable.Text(title != null ? title : "", row, reading ? highlightColor : textColor, BitsHelpers.sp(15), null, null,
                0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
