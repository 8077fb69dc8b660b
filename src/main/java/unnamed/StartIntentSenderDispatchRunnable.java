/*
 * Runnable that reports a failed IntentSender launch back through the activity result registry
 * under the stored request code.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class StartIntentSenderDispatchRunnable implements Runnable {

    public final ActivityResultRegistry dispatcher;

    public final int requestCode;

    public final IntentSender.SendIntentException exception;
    
    public StartIntentSenderDispatchRunnable(ActivityResultRegistry dispatcher, int requestCode, IntentSender.SendIntentException exception) {
        this.dispatcher = dispatcher;
        this.requestCode = requestCode;
        this.exception = exception;
    }

    @Override
    public void run() {
        // Result code 0 is the value of Activity.RESULT_CANCELED; the result intent carries the
        // SendIntentException as an extra under the intent-sender request action.
        this.dispatcher.dispatch(
            this.requestCode,
            0,
            new Intent()
                .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.exception)
        );
    }
}
