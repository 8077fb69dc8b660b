/*
 * Options2 subclass adding one mutable long value, starting at 0.
 */
package unnamed;

public class ValuedNode extends Options2 {
    public long value;

    public ValuedNode(int cacheSize) {
        super(cacheSize);
    }
}
