package unnamed;

/**
 * The handle a parent job returns when a child attaches (another name for ParentAwareJob, which it
 * extends): the child reports failures through it, and disposing it detaches the child.
 */
public interface ChildHandle extends ParentAwareJob {
}
