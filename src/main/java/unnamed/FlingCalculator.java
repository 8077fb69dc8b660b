/*
 * Gathers static helpers, most of which just forward. The effect methods hand their arguments to
 * Effects unchanged, and runEffectKeyed and launchKeyedEffect make the same call. Both scope
 * methods return Effects.rememberCoroutineScope. densityOf, readLocal and createDensity wrap a
 * context or a node, and defaultSpec builds and caches a shared icon. absorbToRelax alone has
 * logic of its own: it estimates how far a fling would travel and lets an edge effect take the
 * fling only when that distance fits within the stretch.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ViewConfiguration;
import android.widget.EdgeEffect;

/**
 * Effect and density helpers under another holder's name (the effects are Effects'):
 * runEffect is SideEffect, runEffectKeyed and launchKeyedEffect LaunchedEffect(key),
 * runLifecycleEffect DisposableEffect(key1, key2) and runAnimationEffect DisposableEffect(key);
 * rememberScope and rememberCoroutineScope the composition's coroutine scope; createDensity a
 * context's density;
 * absorbToRelax an edge effect's share of a fling.
 */
public final class FlingCalculator {
    private FlingCalculator() {
    }

    /** The trailing icon of a menu row that opens a sub-menu: the forward chevron (IconBadgeContent, Material KeyboardArrowRight). */
    public static ImageVector defaultSpec() {
        // The icon is built on the first call and kept in IconBadgeContent.forward, so every later
        // call returns that same object.
        if (IconBadgeContent.forward == null) {
            IconBadgeContent.forward = IconBadgeContent.chevron(false);
        }
        return IconBadgeContent.forward;
    }

    public static void runEffect(Object effect, ComposerBase composer) {
        Effects.sideEffect(effect, composer);
    }

    public static void runEffectKeyed(Object block, ComposerBase composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void launchKeyedEffect(Object block, ComposerBase composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void launchKeyedEffect2(Object key1, Object key2, Object block, ComposerBase composer) {
        Effects.launchedEffectWithKeys(key1, key2, block, composer);
    }

    public static void runLifecycleEffect(Object key1, Object key2, Object effect, ComposerBase composer) {
        Effects.disposableEffect(key1, key2, effect, composer);
    }

    public static void runAnimationEffect(Object key, Object effect, ComposerBase composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    public static Effects.Scope rememberScope(ComposerBase composer) {
        return Effects.rememberCoroutineScope(composer);
    }

    public static Effects.Scope rememberCoroutineScope(ComposerBase composer) {
        return Effects.rememberCoroutineScope(composer);
    }

    /**
     * Lets a stretched edge effect take a fling that would not carry past its stretch: when the
     * fling's distance (the platform scroller's spline decay at this density) is at most the
     * stretched distance, the effect absorbs the velocity and the whole velocity is consumed;
     * else nothing is consumed. Before API 31 an edge effect has no distance and takes nothing.
     */
    public static float absorbToRelax(EdgeEffect effect, float velocity, float size, Object density) {
        // getDistance exists only from API 31, and a zero distance means nothing is stretched, so
        // there is nothing to absorb into.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || effect.getDistance() == 0f) {
            return 0f;
        }
        // ppi is density × 160. physical combines gravity of 9.80665 m/s², 39.37 inches per metre
        // and a 0.84 factor to give a deceleration in pixels.
        float ppi = ((Density) density).getDensity() * 160f;
        double physical = 9.80665 * 39.37 * ppi * 0.84;
        double friction = ViewConfiguration.getScrollFriction();
        // This ratio is ln 0.78 / ln 0.9, about 2.358.
        double deceleration = Math.log(0.78) / Math.log(0.9);
        double l = Math.log(0.35 * Math.abs(velocity) / (friction * physical));
        // With d about 2.358, the exponent factor d/(d-1) is about 1.736, so the fling distance
        // grows as |velocity| raised to roughly that power.
        double flingDistance = friction * physical * Math.exp(deceleration / (deceleration - 1.0) * l);
        // The stretch is a fraction of the container, so multiplying by size gives pixels: a 0.1
        // stretch over 1000 px absorbs any fling shorter than 100 px.
        if (flingDistance <= effect.getDistance() * size) {
            effect.onAbsorb(Math.round(velocity));
            return velocity;
        }
        return 0f;
    }

    /** A context's density as a pixel/dp size converter (ActionDispatcher5 kind 10). */
    public static DensityConverter densityOf(Context context) {
        return DensityConverter.of(context);
    }

    /** A local of a modifier node as the node reads it (CompositionLocalReader.currentValueOf). */
    public static Object readLocal(Object node, CompositionLocal local) {
        return CompositionLocalReader.currentValueOf(node, local);
    }

    public static ContextDensity createDensity(Context context) {
        // Density and font scale are read from the context's current resources on each call, so a
        // configuration change shows up on the next call.
        return new ContextDensity(context.getResources().getDisplayMetrics().density,
                context.getResources().getConfiguration().fontScale);
    }
}
