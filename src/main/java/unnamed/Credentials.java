/*
 * Value type pairing a username with a password, with equality and hashing over both fields.
 */
package unnamed;

/** A user's sign-in credentials: account name and password, as entered (trimmed). */
public final class Credentials {
    public final String username;
    public final String password;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Credentials)) {
            return false;
        }
        Credentials credentials = (Credentials) other;
        // Both fields must be non-null: a null username or password makes equals and hashCode
        // throw NullPointerException.
        return username.equals(credentials.username) && password.equals(credentials.password);
    }

    @Override
    public int hashCode() {
        return username.hashCode() * 31 + password.hashCode();
    }

    @Override
    public String toString() {
        // The password is replaced by asterisks, so printing or logging the object shows only the
        // username.
        return "Credentials(username=" + username + ", password=***)";
    }
}
