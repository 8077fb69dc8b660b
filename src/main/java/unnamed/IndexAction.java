/*
 * When invoked, sends a chapter index back to the calling activity as an OK result, then closes
 * the current activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The "done" action of the chapter editor (variant 1): returns the edited chapter's index to the
 * reader that opened the editor (RESULT_OK with "chapter_index") and closes the editor.
 */
public final class IndexAction implements Action {
    public final Activity activity;
    public final int index;
    public final int variant;

    public IndexAction(Activity activity, int index, int variant) {
        this.activity = activity;
        this.index = index;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // The result is set before finish so that it is delivered together with the chapter_index
        // extra.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("chapter_index", index));
        activity.finish();
        return Unit.INSTANCE;
    }
}
