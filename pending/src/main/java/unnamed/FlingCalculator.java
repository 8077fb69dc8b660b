package unnamed;

import android.content.Context;

/**
 * Effect and density helpers under another holder's name (rule 1: the effects are Effects'):
 * runEffect is SideEffect, runEffectKeyed and launchKeyedEffect LaunchedEffect(key),
 * runLifecycleEffect DisposableEffect(key1, key2) and runAnimationEffect DisposableEffect(key);
 * rememberScope and rememberCoroutineScope the composition's coroutine scope; createDensity a
 * context's density.
 */
public final class FlingCalculator {
    private FlingCalculator() {
    }

    public static void runEffect(Object effect, Composer composer) {
        Effects.sideEffect(effect, composer);
    }

    public static void runEffectKeyed(Object block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void launchKeyedEffect(Object block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void runLifecycleEffect(Object key1, Object key2, Object effect, Composer composer) {
        Effects.disposableEffect(key1, key2, effect, composer);
    }

    public static void runAnimationEffect(Object key, Object effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    public static Effects.Scope rememberScope(Composer composer) {
        return Effects.rememberCoroutineScope(composer);
    }

    public static Effects.Scope rememberCoroutineScope(Composer composer) {
        return Effects.rememberCoroutineScope(composer);
    }

    public static ContextDensity createDensity(Context context) {
        return new ContextDensity(context.getResources().getDisplayMetrics().density,
                context.getResources().getConfiguration().fontScale);
    }
}
