/*
 * Callbacks for a task's lifecycle: start, progress with detail, buffer changes, pause, stop and
 * cancel.
 */
package unnamed;

public interface TaskCallback {
    void onStart();

    void onProgress(long j, TaskProgressDetail info);

    void onBufferChanged(long j);

    void onPause();

    void onStop();

    void onCancel();
}
