/*
 * Lets a caller take focus away from whatever node holds it, either forced or not.
 */
package unnamed;

/** The focus manager the focus local provides (FocusManager): clearFocus takes focus away. */
public interface FocusController {
    void clearFocus(boolean force);
}
