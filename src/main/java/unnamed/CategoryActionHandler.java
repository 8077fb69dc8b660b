/*
 * Every variant runs the same two steps, so the variant only records where the handler was created
 * and never changes what a click does.
 */
package unnamed;

/**
 * The click handler of a category menu row (CategoryListContent): it closes the menu through
 * onDismiss and hands the row's action to onCategoryClick. The variant tells which of the menu's
 * loops built it: 0 the selection-mode rows, 1 the rows above the display and sort rows, 2 the
 * rows below them, 3 the selection-mode trash row (built as a CallbackAdapter in the first commit,
 * a name the other files give a value callback); each closes the menu before reporting the action.
 */
public final class CategoryActionHandler implements Action {
    public final Action onDismiss;
    public final ValueCallback3 onCategoryClick;
    public final CategoryAction action;
    public final int variant;

    public CategoryActionHandler(Action onDismiss, ValueCallback3 onCategoryClick, CategoryAction action, int variant) {
        this.onDismiss = onDismiss;
        this.onCategoryClick = onCategoryClick;
        this.action = action;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                // onDismiss runs first, so the menu is already closing when onCategoryClick
                // reacts. If onDismiss throws, the action is never reported.
                this.onDismiss.invoke();
                this.onCategoryClick.invoke(this.action);
                return Unit.INSTANCE;
        }
    }
}
