/*
 * Composable header content with two variants chosen by the constructor. Variant 0 draws a header
 * row titled as custom sorting, with a fixed-order suffix when isCustomSort is set, and an
 * add-category action wired to the stored Function0. Variant 1 draws a reading calendar for the
 * stored list of books between a top spacer sized from the status bar and a 35-high bottom spacer.
 * Both variants skip their body through skipToGroupEnd when the composer says no execution is
 * needed.
 */
package unnamed;

import java.util.List;
import java.util.WeakHashMap;

public final class ThemeHeaderState implements ContentFunction {
    /**
     * A value of 0 means callback holds a Function0, and 1 means it holds a List of books. invoke
     * casts on this basis, so the variant and the callback type must stay paired.
     */
    public final int variant;
    public final Object callback;
    public final boolean isCustomSort;
    public final long timestamp;

    public ThemeHeaderState(long timestamp, Function0 callback, boolean isCustomSort) {
        this.variant = 0;
        this.isCustomSort = isCustomSort;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    public ThemeHeaderState(long timestamp, List books, boolean isCustomSort) {
        this.variant = 1;
        this.isCustomSort = isCustomSort;
        this.callback = books;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer;
        // Any variant other than 0 takes the calendar branch.
        switch (this.variant) {
            case 0:
                Function0 onAdd = (Function0) this.callback;
                Scope AnimatedVisibility = (Scope) receiver;
                composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int i = changed & 1;
                if (composer.shouldExecute(i, (changed & 17) != 16)) {
                    String title = Strings.localize(this.isCustomSort ? "自定义 (固定排序)" : "自定义");
                    // timestamp is passed as HeaderRow's second argument, in the slot this branch
                    // names color.
                    long color = this.timestamp;
                    String actionLabel = Strings.localize("新增分类");
                    Icons.HeaderRow(title, color, actionLabel, onAdd, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                List books = (List) this.callback;
                Scope AnimatedVisibility2 = (Scope) receiver;
                composer = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    WeakHashMap launches = ViewBinder.views;
                    // The top spacer's height is the status-bar inset's top plus 30; for example,
                    // a top inset of 24 gives 54.
                    float topHeight = ComparisonUtil.rememberCustomState(InsetsHolder.current(composer).statusBars, composer).top() + 30.0f;
                    Modifier k = SizeModifiers.height(Modifier2.Instance, topHeight);
                    LayoutBuilder.showEmptyBox(composer, k);
                    // The calendar area has a fixed height of 145, and timestamp is passed as
                    // ReadingCalendar's third argument.
                    Modifier h = SizeModifiers.height(ComposeUtils.padding(Modifier2.Instance, 30.0f, 0.0f, 15.0f, 0.0f, 10), 145.0f);
                    ComposeScreens.ReadingCalendar(this.isCustomSort, books, this.timestamp, h, composer, 3072);
                    LayoutBuilder.showEmptyBox(composer, SizeModifiers.height(Modifier2.Instance, 35.0f));
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
