package unnamed;

/**
 * The block of a keyed background task (TaskState.reducer): given the argument and the
 * arguments of the latest call, it produces the task's value.
 */
public interface Reducer extends Function2 {
}
