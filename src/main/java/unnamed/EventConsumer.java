/*
 * Has a single method, so a lambda can serve as the consumer.
 */
package unnamed;

/** A consumer of session events: accept gets each event as it happens. */
public interface EventConsumer {
    void accept(Object event);
}
