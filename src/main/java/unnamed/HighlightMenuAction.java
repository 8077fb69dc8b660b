/*
 * Runs one action-sheet entry for a selected row. It first clears the selection, then either opens
 * the purchase screen or passes the row's data to the stored callback, whose cast depends on
 * variant.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dalbevex.readerzen.ui.settings.GuideProPurchaseActivity;

/**
 * The action sheet entries of a selected reading row: variant 0 edits it (onEdit with the row's
 * day and minutes, which FormLambda 1 puts in the record editor), 1 deletes it (onDelete with the
 * row's day, DispatchLambda4 3). Both are Pro features: without Pro the purchase guide opens
 * instead. Either way the selection is cleared.
 */
public final class HighlightMenuAction implements Action {
    private final boolean isPro;
    private final Object callback;
    private final BookmarkRow selected;
    private final Context context;
    private final StateBox selectedEntry;
    private final int variant;

    public HighlightMenuAction(boolean isPro, Object callback, BookmarkRow selected, Context context, StateBox selectedEntry,
            int variant) {
        this.isPro = isPro;
        this.callback = callback;
        this.selected = selected;
        this.context = context;
        this.selectedEntry = selectedEntry;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // The selection is cleared first, so it is reset on both the purchase path and the
        // callback path.
        selectedEntry.setValue(null);
        if (!isPro) {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a Context that is not an
            // Activity.
            context.startActivity(new Intent(context, GuideProPurchaseActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return Unit.INSTANCE;
        }
        // callback must match the variant: a Function2 for variant 0 and a ValueCallback3
        // otherwise, or the cast throws ClassCastException.
        switch (variant) {
            case 0:
                ((Function2) callback).invoke(selected.dayKey, selected.minutes);
                break;
            default:
                ((ValueCallback3) callback).invoke(selected.dayKey);
                break;
        }
        return Unit.INSTANCE;
    }
}
