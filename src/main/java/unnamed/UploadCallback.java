/*
 * A single abstract method, so a lambda can implement it.
 */
package unnamed;

/** Told about each book the Wi-Fi server received, one call per saved book. */
public interface UploadCallback {
    Object invoke(Object uploadedBook);
}
