/*
 * Reader listener where only onFinish must be implemented; every other callback defaults to a
 * no-op or zero.
 */
package unnamed;

public interface ReaderCallbacks {
    default void onEvent(ReaderEvent event) {}
    default long getOffset(int count) { return 0; }
    default int getMode() { return 0; }
    default void onProgress(long position, int total) {}
    void onFinish();
}
