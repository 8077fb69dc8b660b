/*
 * Holds the view whose size is read, fixed at construction.
 */
package unnamed;

import android.view.View;

/** The view whose window size is measured. */
public final class ViewSizeSource {
    public final View view;

    public ViewSizeSource(View view) {
        this.view = view;
    }
}
