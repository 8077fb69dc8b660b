/*
 * Almost every method forwards in one line to another holder, with the arguments in the same
 * order. The exceptions are LOADING_CONTENT, which composes its own spinner, and the backHandler
 * overloads, which adapt the callback or composer type before forwarding.
 */
package unnamed;

import android.content.Context;

/**
 * UI helpers under these callers' name; each forwards to the helper that holds it: modifiers
 * (materialize, clickable, background, scrolling), the back handler, the title bar, toasts and
 * sp units.
 */
public final class UiHelpers {
    /** The "Add" icon (a plus sign). */
    public static ImageVector addIcon() {
        return MaterialIcons.add();
    }

    /** The content of a loading overlay: a white spinner with 24dp of padding around it. */
    public static final Action2 LOADING_CONTENT = (c, changed) -> {
        Composer composer = (Composer) c;
        // The first shouldExecute argument is changed's lowest bit, and the second is false only
        // when the low two bits equal 2; for example changed 2 gives (0, false) and changed 3
        // gives (1, true).
        if (composer.shouldExecute(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
            ProgressIndicators.circular(ComposeUtils.padding(IdentityModifier.Instance, 24.0F), ColorLong.WHITE, 0.0F, 0L, 0, 0.0F,
                    composer, 0, 4 | 8 | 16 | 32);
        } else {
            // Skipping still has to move the composer to the group's end so that later groups line
            // up.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    };

    private UiHelpers() {}

    /**
     * border and background differ only in the Modifiers method they reach; shape stays untyped
     * and goes through as given.
     */
    public static Modifier2 border(Modifier modifier, float width, long color, Object shape) {
        return Modifiers.border(modifier, width, color, shape);
    }

    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    /**
     * Unlike materialize above, this forwards to ComposeUtils rather than Modifiers; the two are
     * separate entry points.
     */
    public static Modifier2 materializeModifier(Composer composer, Modifier modifier) {
        return ComposeUtils.materializeModifier(composer, modifier);
    }

    public static Modifier2 clickable(Modifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        return Clickables.clickable(modifier, enabled, label, onClick, defaults);
    }

    public static Modifier2 background(Modifier modifier, long color, Object shape) {
        return Modifiers.background(modifier, color, shape);
    }

    /**
     * Passes initial and defaults straight on; ScrollModifiers decides what defaults selects.
     */
    public static ScrollPosition rememberScrollState(int initial, int defaults, Composer composer) {
        return ScrollModifiers.rememberScrollState(initial, defaults, composer);
    }

    public static Modifier2 verticalScroll(Modifier modifier, ScrollPosition state, boolean enabled) {
        return ScrollModifiers.verticalScroll(modifier, state, enabled);
    }

    public static void backHandler(int changed, int defaults, Action onBack, Composer composer, boolean enabled) {
        BackHandlers.handle(changed, defaults, onBack, composer, enabled);
    }

    /** backHandler for a dismiss callback held as a one-argument Callback: back runs it with no value. */
    public static void backHandler(int changed, int defaults, Callback onBack, ComposerBase composer, boolean enabled) {
        // Wraps the one-argument callback in an Action that passes null, so the dismiss callback
        // must accept a null argument.
        Action action = () -> onBack.invoke(null);
        BackHandlers.handle(changed, defaults, action, (Composer) composer, enabled);
    }

    /** A move icon: placeholder art (IconVector.placeholder, a filled rounded square); the real icon is not in the tree. */
    public static VectorIcon moveIcon() {
        return IconVector.placeholder();
    }

    /** backHandler for the files that hold the composer as ComposerBase (and call it hs5.b). */
    public static void backHandler(int changed, int defaults, Action onBack, ComposerBase composer, boolean enabled) {
        // The cast requires that the ComposerBase passed in is a Composer at run time; any other
        // subclass throws ClassCastException here.
        BackHandlers.handle(changed, defaults, onBack, (Composer) composer, enabled);
    }

    public static void titleBar(String title, long titleColor, long accent, Action onBack, Modifier modifier,
            String actionText, Action onAction, Composer composer, int changed, int defaults) {
        UiKit.titleBar(title, titleColor, accent, onBack, modifier, actionText, onAction, composer, changed, defaults);
    }

    public static void showToast(Context context, String message, int duration) {
        TextToolbarStrings.showToast(context, message, duration);
    }

    public static long sp(int value) {
        // Forwards to Bits.sp, a different holder from the TextUnits.sp that UiKit and UiExtras
        // call.
        return Bits.sp(value);
    }
}
