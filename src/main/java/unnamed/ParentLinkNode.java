package unnamed;

/**
 * The handle that links a child job to its parent (kotlinx ChildHandleNode): its job is the parent.
 * JobSupportBase.ChildNode is the one attachChild hands out.
 */
public interface ParentLinkNode extends JobNode, ParentHandle {
}
