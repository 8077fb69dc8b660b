/*
 * Keeps one identity-only object that equals nothing but itself. Its toString gives a readable
 * name in logs and debug output.
 */
package unnamed;

/**
 * The default of the lifecycle-owner composition local (IdCallback case 11): a sentinel that
 * stands for "no lifecycle owner provided", distinct from every real owner (as SavedStateDefault
 * is for the saved-state owner).
 */
public final class LifecycleOwnerRegistry {
    public static final Object lifecycleOwnerProvidereId = new Object() {
        @Override
        public String toString() {
            return "LifecycleOwnerDefault";
        }
    };

    private LifecycleOwnerRegistry() {
    }
}
