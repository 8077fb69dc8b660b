/*
 * Single-method callback that answers whether a value is in range, given four further int
 * arguments.
 */
package unnamed;

public interface RangeCheck {
   boolean isInRange( int resourceIdList, int value, int aBoolean, int height, int notifyList);
}
