/*
 * Holds static helpers only, behind a private constructor: create builds a fresh account state,
 * and lockFor hands out per-book lock objects from one shared map.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Helpers of the account and chapter-cache code (the members its Kotlin callers use): the
 * account state for a server answer, and one shared lock object per book id.
 */
public final class AuthStateFactory {
    private static final ConcurrentHashMap<String, Object> LOCKS = new ConcurrentHashMap<>();

    private AuthStateFactory() {
    }

    /** The account state of a server answer (entitlements: EntitlementItem); loading is off and there is no message. */
    @SuppressWarnings("unchecked")
    public static UserSettings create(boolean loggedIn, UserInfo user, List entitlements) {
        return new UserSettings(loggedIn, user, entitlements, false, null);
    }

    /** The lock that serialises loading for bookId; the same id always gives the same object. */
    public static Object lockFor(String bookId) {
        // computeIfAbsent is atomic, so concurrent first calls for one id still get a single
        // object. Entries are never removed, so a lock is never replaced while it is held.
        return LOCKS.computeIfAbsent(bookId, key -> new Object());
    }
}
