package unnamed;

/** The handle linking a job to its parent (getParent): another name for ChildHandle. */
public interface ParentHandle extends ChildHandle {
}
