package unnamed;

/** CloseUtils under another name (rule 1): closeFinally closes a resource after use. */
public final class Closeables extends CloseUtils {
    private Closeables() {
    }
}
