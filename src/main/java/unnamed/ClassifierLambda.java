/*
 * Runs a classification's primary action when invoked. It starts the Intent through the stored
 * Context, or else sends the first RemoteAction's PendingIntent; with neither, nothing happens. It
 * returns Unit in every case.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

/**
 * The click action of a text classification's primary context menu entry (variant 12): starts
 * the classification's intent, or sends its first RemoteAction's intent when it has none.
 */
public final class ClassifierLambda implements Action {
    public final Context context;
    public final int variant;
    public final TextClassification classification;

    public ClassifierLambda(Context context, int variant, TextClassification classification) {
        this.context = context;
        this.variant = variant;
        this.classification = classification;
    }

    @Override
    public Object invoke() {
        // Every variant takes the default branch, so the stored variant does not change what runs.
        switch (variant) {
            default: {
                Intent intent = classification.getIntent();
                // An Intent takes priority over RemoteActions even when both are present.
                if (intent != null) {
                    context.startActivity(intent);
                } else if (!classification.getActions().isEmpty()) {
                    try {
                        classification.getActions().get(0).getActionIntent().send();
                    } catch (PendingIntent.CanceledException e) {
                        android.util.Log.w("TextClassification", "Failed to send the action", e);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
