/*
 * Holds one mutable listener field, null until it is assigned.
 */
package unnamed;

/** A modifier node that passes each event it receives to its listener. */
public class ListenerNode extends ModifierNode {
    public ValueCallback3 listener;
}
