/*
 * An Action that sets or clears the light status-bar and navigation-bar flags on the decor view of
 * the activity's window.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * A side effect bound to an activity: kind 1 makes the system bars' icons match the screen,
 * light icons over a dark reader and dark icons otherwise.
 */
public final class ActivityAction implements Action {
    public final Activity activity;
    public final boolean dark;
    public final int kind;

    public ActivityAction(Activity activity, boolean dark, int kind) {
        this.activity = activity;
        this.dark = dark;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        View decor = activity.getWindow().getDecorView();
        // The two light-bar flags are combined so that one mask sets or clears both together.
        int light = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        // The current flags are read first, so that only the two light bits change and every other
        // visibility flag is kept.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags & ~light : flags | light);
        return Unit.INSTANCE;
    }
}
