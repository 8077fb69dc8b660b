package unnamed;

/** Something that has a lifecycle (a lifecycle owner): another name for BaseProvider. */
public interface LifecycleSource extends BaseProvider {
}
