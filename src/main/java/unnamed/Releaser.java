/*
 * Has one method; what release does with the key is up to the implementer.
 */
package unnamed;

/** Lets a key of a tracked node go when its client set is removed (TrackedNode.releaser). */
public interface Releaser {
    void release(Object key);
}
