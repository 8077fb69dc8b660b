/*
 * Adds nothing to IntMap; both constructors pass straight through, one of them with an initial
 * capacity.
 */
package unnamed;

/** The mutable int-to-object map under the autofill callers' name: another name for IntMap (which it extends). */
public class MutableIntObjectMap2 extends IntMap {
    public MutableIntObjectMap2() {
        super();
    }

    public MutableIntObjectMap2(int initialCapacity) {
        super(initialCapacity);
    }
}
