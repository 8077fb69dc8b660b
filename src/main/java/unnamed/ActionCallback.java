/*
 * Has one abstract method, so a lambda can implement it; invoke returns nothing.
 */
package unnamed;

/** A callback handed one value (a listener, an event, a message state) and returning nothing. */
public interface ActionCallback {
    void invoke(Object value);
}
