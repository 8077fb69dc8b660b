/*
 * onReceive turns the level and scale extras of each broadcast into a whole percentage and stores
 * it in the state. variant is never read.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A broadcast receiver that keeps a state up to date, by variant: 5 writes the battery level, in
 * percent, of each ACTION_BATTERY_CHANGED broadcast into an int state.
 */
public final class StateReceiver extends BroadcastReceiver {
    public final int variant;
    public final Object state;

    public StateReceiver(int variant, Object state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        // -1 marks a missing extra. A negative level or a scale of 0 or less returns without
        // writing, which also rules out division by zero. Integer division truncates: level 45 of
        // scale 50 stores 90, and 1 of 3 stores 33.
        if (level < 0 || scale <= 0) {
            return;
        }
        ((androidx.compose.runtime.MutableState) state).setValue(level * 100 / scale);
    }
}
