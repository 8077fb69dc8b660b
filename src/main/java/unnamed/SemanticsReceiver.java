package unnamed;

/**
 * Another name for the receiver of a semantics block, SemanticsScope (which it extends): set
 * stores one semantics property (label, handle info, ...) for the node.
 */
public interface SemanticsReceiver extends SemanticsScope {
}
