package unnamed;

import android.content.Intent;

/**
 * The result an activity launched for a result gives back (androidx's ActivityResult):
 * g is the result code (-1 OK, 0 cancelled) and n the data intent, null when none.
 */
public final class ActivityResult {
    public final int g;
    public final Intent n;

    public ActivityResult(int resultCode, Intent data) {
        this.g = resultCode;
        this.n = data;
    }
}
