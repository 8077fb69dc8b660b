/*
 * Holds an immutable account snapshot whose equality covers every field. The second constructor
 * follows the Kotlin default-argument convention and only masks message.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The signed-in state: user, entitlements and the subscription flags derived from them by
 * KeyedLocks.buildSubscriptionState (premium for either plan, lifetime, annual with its expiry).
 * The flags are only ever what that check computed from the server's entitlements.
 */
public final class AuthState {
    public final boolean loggedIn;
    public final UserInfo user;
    public final List entitlements;
    public final boolean premium;
    public final boolean lifetime;
    public final boolean annual;
    public final String expiresAt;
    public final String message;

    public AuthState(boolean loggedIn, UserInfo user, List entitlements, boolean premium, boolean lifetime,
            boolean annual, String expiresAt, String message) {
        this.loggedIn = loggedIn;
        this.user = user;
        // A null list is stored as an empty one, so entitlements is never null and a state built
        // with null equals one built with an empty list.
        this.entitlements = entitlements == null ? Collections.emptyList() : entitlements;
        this.premium = premium;
        this.lifetime = lifetime;
        this.annual = annual;
        this.expiresAt = expiresAt;
        this.message = message;
    }

    /** Kotlin default-argument form: bit 7 of mask leaves message at its default, null. */
    public AuthState(boolean loggedIn, UserInfo user, List entitlements, boolean premium, boolean lifetime,
            boolean annual, String expiresAt, String message, int mask) {
        // Only bit 7 (128) is checked: mask 128 passes null for message whatever was given, while
        // mask 0 or 127 keeps the given message.
        this(loggedIn, user, entitlements, premium, lifetime, annual, expiresAt, (mask & 128) != 0 ? null : message);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AuthState)) {
            return false;
        }
        AuthState s = (AuthState) o;
        return loggedIn == s.loggedIn && premium == s.premium && lifetime == s.lifetime && annual == s.annual
                && Objects.equals(user, s.user) && Objects.equals(entitlements, s.entitlements)
                && Objects.equals(expiresAt, s.expiresAt) && Objects.equals(message, s.message);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal states always share a hash
        // code.
        return Objects.hash(loggedIn, user, entitlements, premium, lifetime, annual, expiresAt, message);
    }
}
