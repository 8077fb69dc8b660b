/*
 * One-method hook that receives a modifier node to attach; how it is linked is left to
 * implementers.
 */
package unnamed;

/**
 * What takes a modifier node when it is attached to a layout node (the owner of a node chain, or
 * a node that delegates to others): attach links the node in and starts its lifecycle.
 */
public interface ViewAttacher {
    void attach(KeyHostView node);
}
