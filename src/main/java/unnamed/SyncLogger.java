package unnamed;

/**
 * Where the WebDAV sync settings screen's background work logs its failures: WebDavErrorLog,
 * which the screen passes in, implements it.
 */
public interface SyncLogger {
}
