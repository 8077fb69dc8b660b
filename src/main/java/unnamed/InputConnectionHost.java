/*
 * Holds the view an input connection is opened on, fixed at construction.
 */
package unnamed;

import android.view.View;

/** The view an input connection is opened on. */
public class InputConnectionHost {
    public final View view;

    public InputConnectionHost(View view) {
        this.view = view;
    }
}
