/*
 * A single-method interface for reading a clock's position.
 */
package unnamed;

/**
 * A clock that a renderer drives (audio position); a is the position in microseconds.
 */
public interface MediaClock {
    long a();
}
