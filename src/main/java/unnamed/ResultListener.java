/*
 * Single-method callback that receives a ControllerInfo.
 */
package unnamed;

public interface ResultListener {
    void onResult(final ControllerInfo info);
}
