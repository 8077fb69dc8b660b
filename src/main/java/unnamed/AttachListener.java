/*
 * Callback pair notified when something is attached and later detached.
 */
package unnamed;

public interface AttachListener {
    void onAttach();

    void onDetach();
}
