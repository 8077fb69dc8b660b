/*
 * Callback taking a view and insets and returning the insets to apply.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets);
}
