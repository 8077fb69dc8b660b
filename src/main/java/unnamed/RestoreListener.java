/*
 * A single-method callback that receives each RestoreProgress update.
 */
package unnamed;

/** Receives the counts of books and covers still to restore while a WebDAV sync runs. */
public interface RestoreListener {
    void update(RestoreProgress progress);
}
