/*
 * Base for singly linked nodes keyed by a long. Subclasses define how the next node is linked and
 * how a node for another key is produced.
 */
package unnamed;

public abstract class LinkNode {
    public LinkNode next;
    public long key;

    public LinkNode(long k) { this.key = k; }

    public abstract void linkNext(LinkNode node);

    public abstract LinkNode withKey(long k);
}
