/*
 * Converts a system time in nanoseconds to another long time through mapTime.
 */
package unnamed;

public interface TimeMapper {
    long mapTime(long systemNanos);
}
