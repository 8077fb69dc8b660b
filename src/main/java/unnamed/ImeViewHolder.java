/*
 * Holds a single untyped view reference, final and set once at construction.
 */
package unnamed;

/** The view (an android.view.View) that the input method is shown for. */
public class ImeViewHolder {
    public final Object view;

    public ImeViewHolder(Object view) {
        this.view = view;
    }
}
