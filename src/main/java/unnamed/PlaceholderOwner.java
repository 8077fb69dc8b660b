/*
 * Pairs a fixed view with a mutable placeholder field, which starts null.
 */
package unnamed;

import android.view.View;

/**
 * A view host that stands in a placeholder view for its content (SwitchFunction 114): the
 * placeholder is made on first use and kept.
 */
public final class PlaceholderOwner {
    public final View view;
    public ViewPlaceholder placeholder;

    public PlaceholderOwner(View view) {
        this.view = view;
    }
}
