/*
 * Receives a single BaseClock result through onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(BaseClock result);
}
