/*
 * One callback with no arguments and no result.
 */
package unnamed;

/** Told once the shared AudioManager has been looked up and is ready to use. */
public interface AudioCallback {
    void onReady();
}
