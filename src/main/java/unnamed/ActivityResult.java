/*
 * An immutable pair of a result code and an optional data intent.
 */
package unnamed;

import android.content.Intent;

/**
 * The result an activity launched for a result gives back (androidx's ActivityResult):
 * resultCode is the result code (-1 OK, 0 cancelled) and data the data intent, null when none.
 */
public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
