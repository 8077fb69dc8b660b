/*
 * A one-method handle that callers hold to dismiss an open text menu.
 */
package unnamed;

/** An open text context menu session: close ends it (the menu goes away). */
public interface MenuSession {
    void close();
}
