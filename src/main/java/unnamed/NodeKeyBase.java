/*
 * Abstract accessor pair over one node-valued property; subclasses decide where the value is
 * stored.
 */
package unnamed;

/** A read-write property whose value is a node (the key node of an owner): getKey reads it, setKey writes it. */
public abstract class NodeKeyBase {
    public abstract KeyHostView getKey();

    public abstract void setKey(KeyHostView key);
}
