/*
 * launchedEffect2 forwards to the inherited launchedEffectWithKeys, so the effect restarts when
 * either of its two keys changes.
 */
package unnamed;

/**
 * Another name for Effects (it extends it); launchedEffect2 is the two-key launched effect.
 */
public final class EffectUtils extends Effects {
    private EffectUtils() {
    }

    public static void launchedEffect2(Object key1, Object key2, Object block, Composer composer) {
        launchedEffectWithKeys(key1, key2, block, composer);
    }
}
