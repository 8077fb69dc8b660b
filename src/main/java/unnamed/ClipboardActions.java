/*
 * Adds copy and paste items to a menu being built, then closes the group with a separator.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * The clipboard part of a text selection's context menu: copy when text is selected (it puts the
 * selection on the system clipboard) and paste when pasting is possible (it runs onPaste), each
 * with the platform's label and icon, then a separator.
 */
public final class ClipboardActions {
    /**
     * Fresh objects compared by identity, so these keys cannot equal any other menu item's key.
     */
    public static final Object COPY_KEY = new Object();
    public static final Object PASTE_KEY = new Object();

    private ClipboardActions() {
    }

    public static void showClipboardMenu(ClipboardHolder holder, Context context, boolean canPaste, String selectionText,
            Object cursorPosition, Object handleEnabled, Object onPaste) {
        Resources resources = context.getResources();
        // A null or empty selection adds no copy item.
        if (selectionText != null && !selectionText.isEmpty()) {
            Action copy = () -> {
                // The lambda captures the selection text now, so later selection changes do not
                // alter what is copied; each copy makes a new ClipboardWriter.
                new ClipboardWriter(context).setClipboardText(new AnnotatedText(selectionText));
                return Unit.INSTANCE;
            };
            holder.items.add(new MenuItem(COPY_KEY, resources.getString(android.R.string.copy),
                    android.R.attr.actionModeCopyDrawable, copy));
        }
        if (canPaste) {
            // onPaste is stored as given; this method never runs it.
            holder.items.add(new MenuItem(PASTE_KEY, resources.getString(android.R.string.paste),
                    android.R.attr.actionModePasteDrawable, onPaste));
        }
        // addSeparator adds nothing when the list is empty or already ends with a separator, so an
        // empty group leaves no separator.
        holder.addSeparator();
    }
}
