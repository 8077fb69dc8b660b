/*
 * Listener that receives an async font request's outcome as a single TypefaceResult.
 */
package unnamed;

/** Receives the result of an async downloadable-font request. */
public interface TypefaceCallback {
    void onResult(TypefaceResult result);
}
