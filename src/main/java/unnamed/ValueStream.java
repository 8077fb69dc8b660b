/*
 * Contract for reading a stream's current value.
 */
package unnamed;

/** A stream of values with a current one (a state flow's read side); MutableValueStream can also set it. */
public interface ValueStream {
    Object getValue();
}
