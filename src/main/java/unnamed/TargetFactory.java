/*
 * Supplies null as the default target and creates nothing.
 */
package unnamed;

/**
 * The target of an ApiClient made with only a kind that has no target of its own (ApiClient's
 * createTarget): none. Such a client gets its target later or uses none.
 */
public final class TargetFactory {
    private TargetFactory() {
    }

    public static Object createDefault() {
        return null;
    }
}
