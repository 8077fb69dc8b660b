/*
 * Immutable key of a time in microseconds, a position and a size, ordered by time alone while
 * equality and hashing use all three fields.
 */
package unnamed;

import java.util.Objects;

public final class PositionKey implements Comparable {
  public final long timeUs;

  public final long position;

  public final long size;

  public PositionKey(long timeUs, long position, long size) {
    this.timeUs = timeUs;
    this.position = position;
    this.size = size;
  }

  @Override
  public final int compareTo(Object other) {
    // Keys with equal timeUs compare as 0 even when position or size differ and equals returns
    // false.
    PositionKey otherKey = (PositionKey) other;
    return Long.compare(this.timeUs, otherKey.timeUs);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PositionKey)) {
      return false;
    }
    PositionKey other = (PositionKey) obj;
    return timeUs == other.timeUs && position == other.position && size == other.size;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(timeUs, position, size);
  }
}
