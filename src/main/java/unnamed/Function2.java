/*
 * Two-argument callable returning Object, a specialisation of SlotFunction.
 */
package unnamed;

public interface Function2 extends SlotFunction {
    Object invoke(Object p1, Object p2);
}
