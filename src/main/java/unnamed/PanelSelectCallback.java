/*
 * Each call takes a chosen value through three steps in a fixed order: the change callback,
 * clearing the panel, then onClick. Variants 0, 1 and 2 share that path, and any other variant
 * throws.
 */
package unnamed;

/**
 * Selection callbacks of the shelf options menu's sub-menus, chosen by variant: 0 a title source
 * in the Display sub-menu, 1 a sort source and 2 a sort order in the Sort sub-menu. Each hands the
 * chosen value to its own change callback, closes the sub-menu (the remembered panel goes back to
 * null) and runs onClick, which hides the whole menu. onCategoryAction, the menu's category
 * callback, is captured with them (the menu rebuilds these callbacks when it changes) and is not
 * called for a sub-menu choice.
 */
public final class PanelSelectCallback implements ValueCallback3 {
    public final ValueCallback3 onChange;
    public final Action onClick;
    public final ValueCallback3 onCategoryAction;
    public final ObservableValue panel;
    public final int variant;

    public PanelSelectCallback(ValueCallback3 onChange, Action onClick, ValueCallback3 onCategoryAction, ObservableValue panel,
            int variant) {
        this.onChange = onChange;
        this.onClick = onClick;
        this.onCategoryAction = onCategoryAction;
        this.panel = panel;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
            case 1:
            case 2:
                // The value goes on unchanged and unchecked; its type is whatever the sub-menu
                // supplies.
                onChange.invoke(value);
                // Clearing the panel before onClick closes the sub-menu even before the whole menu
                // hides.
                panel.setValue(null);
                onClick.invoke();
                return Unit.INSTANCE;
            default:
                // Reached only for a variant outside 0 to 2; nothing is passed on or cleared
                // first.
                throw new IllegalStateException("PanelSelectCallback variant " + variant);
        }
    }
}
