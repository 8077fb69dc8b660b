/*
 * Single-method callback that receives a boolean enabled value.
 */
package unnamed;

public interface OnEnabledChangedListener {
    void onEnabledChanged(boolean enabled);
}
