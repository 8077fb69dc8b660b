package unnamed;

/** Where a batch of tasks runs (the screen's task host, handed to a BatchTaskRunner); a type only. */
public interface TaskHost {
}
