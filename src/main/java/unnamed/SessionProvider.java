/*
 * Declares access to a SessionStore in addition to what BaseProvider requires.
 */
package unnamed;

public interface SessionProvider extends BaseProvider {
    SessionStore getSessionStore();
}
