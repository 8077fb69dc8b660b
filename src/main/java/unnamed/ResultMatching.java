/*
 * A static helper that asks an optional matcher first and calls fallback.invoke only when the
 * matcher is null or returns null.
 */
package unnamed;

/**
 * Asks a ResultMatcher for a subject's result and falls back when it has none: the matcher's
 * result, or else what the fallback makes (a not-supported SessionResult for SubjectFallback).
 */
public final class ResultMatching {
    private ResultMatching() {
    }

    public static Object matchOrFallback(MatchSubject subject, ControllerInfo controller, int index, ResultMatcher matcher,
            SubjectFallback fallback) {
        Object result = matcher == null ? null : matcher.exactMatch(subject, controller, index);
        // A non-null matcher result is returned without calling fallback. When the matcher yields
        // nothing, a null fallback throws NullPointerException.
        return result != null ? result : fallback.invoke();
    }
}
