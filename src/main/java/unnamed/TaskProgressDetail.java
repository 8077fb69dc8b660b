package unnamed;

/**
 * The detail passed with a task's progress (TaskCallback.onProgress): the
 * drag info or direction types that callbacks receive are meant to implement it.
 */
public interface TaskProgressDetail {
}
