package unnamed;

import java.util.Comparator;

/** A comparator of plain objects, as ComparatorAdapter wraps one (compare(left, right)). */
public interface ObjectComparator extends Comparator {
}
