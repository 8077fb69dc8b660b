/*
 * Reports whether a value is held and hands it back through unwrap.
 */
package unnamed;

/**
 * A source that may or may not hold its value.
 */
public interface PresenceSource {
    boolean isPresent();

    boolean isAbsent();

    Object unwrap();
}
