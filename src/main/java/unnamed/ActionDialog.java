/*
 * Runs as a zero-argument action. With a null or empty item list it shows a short toast; otherwise
 * it sets the menu state to true. It always returns Unit.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

/**
 * The notes panel's export button: opens the export menu (copy to clipboard, CSV file), or,
 * when the book has no notes, says so in a toast instead.
 */
public final class ActionDialog implements Action {
    private final List items;
    private final Context context;
    private final MutableState exportMenuState;

    public ActionDialog(List items, Context context, boolean darkTheme, MutableState exportMenuState) {
        this.items = items;
        this.context = context;
        this.exportMenuState = exportMenuState;
    }

    @Override
    public Object invoke() {
        if (items == null || items.isEmpty()) {
            // The message is looked up through StringResources.get before the toast is shown, with
            // LENGTH_SHORT duration.
            TextToolbarStrings.showToast(context, StringResources.get("\u6682\u65e0\u7b14\u8bb0\u53ef\u5bfc\u51fa"), Toast.LENGTH_SHORT);
        } else {
            exportMenuState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
