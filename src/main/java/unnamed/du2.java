package unnamed;

/**
 * A modifier node element under its short name: getState() creates its node (eu2),
 * setState(node) updates an existing node with the element's values.
 */
public interface du2 {
    eu2 getState();

    void setState(eu2 node);
}
