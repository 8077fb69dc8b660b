/*
 * Wraps one boolean with value equality: two states are equal exactly when active matches, and
 * hashCode gives 1 or 0, so equal states share a hash.
 */
package unnamed;

/** Whether the signed-in account is active, as the account toggle reads it. */
public final class AccountState {
    public final boolean active;

    public AccountState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AccountState && ((AccountState) o).active == active;
    }

    @Override
    public int hashCode() {
        return active ? 1 : 0;
    }

    @Override
    public String toString() {
        return "AccountState(active=" + active + ")";
    }
}
