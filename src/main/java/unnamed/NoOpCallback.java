/*
 * Implements ReaderCallbacks with an onFinish that does nothing.
 */
package unnamed;

public final class NoOpCallback implements ReaderCallbacks {
    @Override
    public final void onFinish() {
    }
}
