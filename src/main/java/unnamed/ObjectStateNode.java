/*
 * Keyed node holding one object: linkNext copies another node's value in, and withKey copies this
 * value under a new key.
 */
package unnamed;

public final class ObjectStateNode extends LinkNode {
    public Object value;

    public ObjectStateNode(long key, Object arr) {
        super(key);
        this.value = arr;
    }

    @Override
    public final void linkNext(LinkNode track) {
        this.value = ((ObjectStateNode) track).value;
    }

    @Override
    public final LinkNode withKey(long link) {
        return new ObjectStateNode(link, this.value);
    }
}
