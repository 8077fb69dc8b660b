/*
 * Every method takes the wider ComposerBase type and casts it to Composer before forwarding, so
 * each throws ClassCastException when given a ComposerBase that is not a Composer. The three-key
 * launchedEffect packs its keys into an array. disposableEffectKeys does the remember step inline,
 * using the combined change of all its keys.
 */
package unnamed;

/**
 * Effect helpers, forwarding to Effects: v a coroutine scope
 * that lives as long as its slot (rememberCoroutineScope); launchedEffect a launched effect restarted
 * when its one, two or three keys change; disposableEffect a disposable effect for one or two
 * keys, disposableEffectKeys for an array of keys; sideEffect a side effect run after each applied composition. D50_WHITE_POINT is the D50 white point
 * (X, Y, Z) that the Lab colour space is relative to.
 */
public final class EffectShortcuts {
    public static final float[] D50_WHITE_POINT = {0.964212F, 1.0F, 0.8251883F};

    private EffectShortcuts() {
    }

    public static Effects.Scope rememberCoroutineScope(ComposerBase composer) {
        return Effects.rememberCoroutineScope((Composer) composer);
    }

    public static void launchedEffect(Object block, ComposerBase composer, Object key) {
        Effects.launchedEffect(block, (Composer) composer, key);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, ComposerBase composer) {
        Effects.launchedEffectWithKeys(key1, key2, block, (Composer) composer);
    }

    public static void launchedEffect(Object key1, Object key2, Object key3, Object block, ComposerBase composer) {
        // The array form of changed checks each of the three keys.
        Effects.launchedEffectKeys(new Object[]{key1, key2, key3}, block, (Composer) composer);
    }

    public static void disposableEffect(Object key, Object effect, ComposerBase composer) {
        Effects.disposableEffect(key, effect, (Composer) composer);
    }

    public static void disposableEffect(Object key1, Object key2, Object effect, ComposerBase composer) {
        Effects.disposableEffect(key1, key2, effect, (Composer) composer);
    }

    public static void disposableEffectKeys(Object[] keys, Object effect, ComposerBase composer) {
        Composer c = (Composer) composer;
        // A new Disposer is built on every pass. It is stored only when a key changed or the slot
        // is still empty; otherwise it is dropped and the one already remembered stays.
        Effects.remember(c, Effects.changed(c, keys), new Effects.Disposer(c, effect));
    }

    public static void sideEffect(Object effect, ComposerBase composer) {
        Effects.sideEffect(effect, (Composer) composer);
    }
}
