/*
 * Plain mutable state shared by an element and its node; the fields start null and are read and
 * written directly, with no synchronisation.
 */
package unnamed;

/**
 * The state a NodeStateElement shares with the node it creates: the node it is attached to (null
 * while detached), that node's scope, the callback the node installs (CommonUtils.EMPTY while
 * detached) and a request held until the node attaches.
 */
public final class NodeStateHolder {
    public KeyHostView node;
    public Object scope;
    public Action callback;
    public Object pending;
}
