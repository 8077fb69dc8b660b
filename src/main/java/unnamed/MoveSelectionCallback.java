/*
 * Handles a tap on a folder row's sort action by routing the tapped folder into one of two screen
 * states. invoke always clears moveInputState first. Then moveEnabled, fixed at construction,
 * picks the branch: either selectedCategoryState and categorySortState are written together, or
 * moveSelectState alone takes the folder. These states are shared with the screens that own them,
 * so writing them is what changes what those screens show.
 */
package unnamed;

import java.util.List;

/**
 * A folder row's sort action (排序), handed the row's folder: variant 1 in the move-books panel,
 * variant 0 on the manager's folder page (the name that page, ReaderContentComposable,
 * builds it by, ChapterSelectCallback); the same captures in both. Like the row's other actions
 * (ReaderSettingUpdater 3 and 4) it clears the first state and keeps the folder in the state that
 * opens its sheet: while the category sort is fixed (moveEnabled: the shelf's bind_category_sort)
 * the folder becomes the selected category and the category sort list opens (categorySortState,
 * BookListScreen's 分类排序); otherwise moveSelectState takes it and TagListScreen shows the sheet
 * 排序功能仅对分类固定排序有效, whose 确认 fixes the sort.
 */
public final class MoveSelectionCallback implements ValueCallback3 {
    public final boolean moveEnabled;
    public final List categoryOptions;
    public final MutableState moveInputState;
    public final MutableState selectedCategoryState;
    public final MutableState categorySortState;
    public final MutableState moveSelectState;
    public final int variant;

    public MoveSelectionCallback(boolean moveEnabled, List categoryOptions, MutableState moveInputState,
            MutableState selectedCategoryState, MutableState categorySortState, MutableState moveSelectState,
            int variant) {
        this.moveEnabled = moveEnabled;
        this.categoryOptions = categoryOptions;
        this.moveInputState = moveInputState;
        this.selectedCategoryState = selectedCategoryState;
        this.categorySortState = categorySortState;
        this.moveSelectState = moveSelectState;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object category) {
        // This state is cleared on both paths, whichever state the folder then lands in.
        moveInputState.setValue(null);
        // The branch never changes for a given callback, because moveEnabled is captured once and
        // final; a change of the shelf setting needs a new callback.
        if (moveEnabled) {
            selectedCategoryState.setValue(category);
            categorySortState.setValue(Boolean.TRUE);
        } else {
            moveSelectState.setValue(category);
        }
        // Returns Unit because the callback's invoke returns Object; the value carries nothing.
        return Unit.INSTANCE;
    }
}
