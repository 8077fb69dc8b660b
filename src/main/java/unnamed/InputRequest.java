/*
 * Holds one request's setting key and confirm callback, both fixed at construction.
 */
package unnamed;

/** A pending text-input dialog request: the setting's key and what to call with the entered text. */
public final class InputRequest {
    public final String key;
    public final ValueCallback3 onConfirm;

    public InputRequest(String key, ValueCallback3 onConfirm) {
        this.key = key;
        this.onConfirm = onConfirm;
    }
}
