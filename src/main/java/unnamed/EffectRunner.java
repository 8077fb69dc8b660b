/*
 * launched forwards to the inherited launchedEffect, so the effect restarts whenever its single
 * key changes.
 */
package unnamed;

/**
 * Another name for Effects (it extends it); launched is the one-key launched effect.
 */
public final class EffectRunner extends Effects {
    private EffectRunner() {
    }

    public static void launched(Object block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }
}
