/*
 * Immutable state of one switch row: whether it is on, whether it is a pro feature, and the
 * callback that receives a new value. Nothing here changes active, so reflecting a switch takes a
 * new holder.
 */
package unnamed;

/**
 * A switch of a settings form as ConditionalContent's second kind draws it: whether it is on
 * (active), whether it is a pro feature, and what runs with the new value when it is switched
 * (ToggleChangeHandler 2). ToggleOption is the reading-settings form of the same row.
 */
public class FormStateHolder {
    public final boolean active;
    public final boolean pro;
    public final ValueCallback3 onActiveChange;

    public FormStateHolder(boolean active, boolean pro, ValueCallback3 onActiveChange) {
        this.active = active;
        this.pro = pro;
        this.onActiveChange = onActiveChange;
    }
}
