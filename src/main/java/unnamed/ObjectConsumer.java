/*
 * Has a single abstract method, so a lambda can implement it.
 */
package unnamed;

/**
 * Accepts one object.
 */
public interface ObjectConsumer {
    void accept(Object obj);
}
