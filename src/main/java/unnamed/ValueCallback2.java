/*
 * Single-method callback that receives one CallbackValue through accept.
 */
package unnamed;

public interface ValueCallback2 {
    void accept(CallbackValue value);
}
