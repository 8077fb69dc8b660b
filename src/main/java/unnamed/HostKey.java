package unnamed;

/** Marks a node that can serve as the key node of a host (NodeKeyHolder accepts only these). */
public interface HostKey {
}
