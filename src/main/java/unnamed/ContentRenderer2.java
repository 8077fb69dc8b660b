/*
 * Interface with no members of its own, so any implementation is simply a SlotFunction.
 */
package unnamed;

public interface ContentRenderer2 extends SlotFunction {
}
