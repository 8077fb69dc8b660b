package unnamed;

/**
 * A modifier node that draws (Compose's DrawModifierNode); the nodes that implement it draw in
 * their own draw methods.
 */
public interface DrawPolicy {
}
