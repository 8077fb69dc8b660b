/*
 * Turns a context-menu scope and its data into an action sheet. Each MenuItemEntry becomes a menu
 * item whose selection runs the entry's onSelect with the scope. Dismissing the sheet sets the
 * scope's status back to the closed value. The sheet shows only while the scope's state holds a
 * ToggleValue and at least one item exists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Surfaces of the text context menu. provideContext shows the menu of a context-menu scope while
 * the scope is open (its state holds the ToggleValue of the offset it was opened at): the menu's
 * items (MenuItemEntry components; separators and other entries are not rows) as an action
 * sheet; choosing an item closes the menu and runs the item with the scope, a tap outside
 * closes it (the state goes back to the closed value, ValueHolder.INSTANCE).
 */
public final class ComposeSurfaces {
    private ComposeSurfaces() {
    }

    public static void provideContext(ContextMenuScope scope, ContextMenuData data, Composer composer, int changed) {
        boolean open = scope.state.getValue() instanceof ToggleValue;
        Action close = () -> {
            scope.status.setValue(ValueHolder.INSTANCE);
            return Unit.INSTANCE;
        };
        List items = new ArrayList();
        if (data != null) {
            for (Object component : data.components) {
                if (!(component instanceof MenuItemEntry)) {
                    continue;
                }
                MenuItemEntry entry = (MenuItemEntry) component;
                Action select = () -> {
                    if (entry.onSelect != null) {
                        entry.onSelect.invoke(scope);
                    }
                    return Unit.INSTANCE;
                };
                // When there is no label, the text falls back to String.valueOf(entry.value),
                // which gives the text "null" for a null value instead of failing.
                items.add(new MenuItem(entry.label != null ? entry.label : String.valueOf(entry.value), false, null, false, select, 0));
            }
        }
        // The list is rebuilt on every call, so the shown items always follow the current data.
        Dialogs.actionSheet(open && !items.isEmpty(), null, items, close, Modifier3.INSTANCE, null, composer, 0, 0);
    }
}
