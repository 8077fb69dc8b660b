/*
 * Two stateless drawer helpers. One launches the Pro purchase activity and the other writes a
 * boxed boolean into a state holder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dalbevex.readerzen.ui.settings.GuideProPurchaseActivity;

/**
 * Helpers of the shelf's drawer. openEntry opens the membership (Pro purchase) guide for an entry
 * point, leaving the shelf's kind and route as they are; setFlag writes a flag state.
 */
public final class ShelfScreens {
    /**
     * Private, so the class is never instantiated.
     */
    private ShelfScreens() {
    }

    public static void openEntry(Context context, MutableState kindState, MutableState routeState, EntryPoint entryPoint) {
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an Activity, which
        // Android otherwise refuses.
        context.startActivity(new Intent(context, GuideProPurchaseActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void setFlag(MutableState flagState, boolean value) {
        // The value is boxed because the state holds an Object.
        flagState.setValue(Boolean.valueOf(value));
    }
}
