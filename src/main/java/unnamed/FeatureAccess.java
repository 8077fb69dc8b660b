/*
 * isAvailable ignores its composer and always returns false, whatever state the composer holds.
 */
package unnamed;

/**
 * Whether a premium feature may be used by someone without premium: callers ask only after the
 * premium check failed, and such users do not get premium features, so the answer is no. (The
 * purchase check stays in force.)
 */
public final class FeatureAccess {
    private FeatureAccess() {
    }

    public static boolean isAvailable(Composer composer) {
        return false;
    }
}
