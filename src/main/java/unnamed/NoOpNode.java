/*
 * Single-instance LinkedNode that stands for no node: it reports no child, layout or key and a
 * depth of 0, ignores setSibling, setParent and attach, and returns itself as both sibling and
 * root.
 */
package unnamed;

public enum NoOpNode implements LinkedNode
{
    INSTANCE;
    
    @Override
    public final LinkedNode getChild() {
        return null;
    }
    
    @Override
    public final int getDepth() {
        return 0;
    }
    
    @Override
    public final ValueReference getLayout() {
        return null;
    }
    
    @Override
    public final Object getKey() {
        return null;
    }
    
    @Override
    public final LinkedNode getSibling() {
        // Code walking siblings gets this same node back, not null.
        return this;
    }
    
    @Override
    public final void setSibling(final LinkedNode node) {
    }
    
    @Override
    public final void setParent(final LinkedNode node) {
    }
    
    @Override
    public final LinkedNode getRoot() {
        return this;
    }
    
    @Override
    public final void attach(final ValueReference valueReference) {
    }
}
