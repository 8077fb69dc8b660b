package unnamed;

/** Where a BatchTaskRunner reports the progress of its batch. */
public interface TaskProgress {
}
