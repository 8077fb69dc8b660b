/*
 * A base that holds a uid and a package name, fixed once by a subclass constructor; because it is
 * abstract, it is only created through a subclass.
 */
package unnamed;

/**
 * The implementation part of a session token: the session's uid and package. SessionTokenInfo
 * (whose impl is itself) is the same thing and should extend this class, passing both up.
 */
public abstract class TokenImpl {
    public final int uid;
    public final String packageName;

    protected TokenImpl(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }
}
