/*
 * Thin composable entry points. painter passes everything through to IconComposables.image, while
 * bitmap fixes alignment to null, alpha to 1 and tint to null. dialog bridges a composition to an
 * android Dialog: its Host is a remembered object, so show and dismiss follow the composition's
 * remember and forget callbacks, while new content is pushed in by a side effect after each pass.
 * cachedErrorOutline is a plain static slot that other code fills.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Image composables and the Dialog: painter paints a painter (Image(painter, ...)); bitmap paints
 * a loaded image with only a content scale; both go through IconComposables.image. dialog shows
 * its content in an android Dialog while the call stays in the composition, composed under this
 * composition's locals; back or a touch outside calls onDismiss. cachedErrorOutline holds the
 * error-outline icon once built.
 */
public final class Images {
    public static VectorIcon cachedErrorOutline;

    private Images() {
    }

    public static void painter(Object painter, String contentDescription, Modifier modifier, Object alignment,
                               Object contentScale, float alpha, Object tint, ComposerBase composer, int changed, int defaults) {
        IconComposables.image(painter, contentDescription, modifier, alignment, contentScale, alpha, tint, composer,
                changed, defaults);
    }

    public static void bitmap(Object image, String contentDescription, Modifier modifier, Object contentScale,
                              ComposerBase composer, int changed, int defaults) {
        // Adds bits 32 and 64 to the caller's defaults mask while fixing alignment, alpha and
        // tint. Every other bit the caller set passes through unchanged.
        IconComposables.image(image, contentDescription, modifier, null, contentScale, 1.0f, null, composer, changed,
                defaults | 32 | 64);
    }

    /** Dialog(onDismissRequest, properties, content); bit 2 of defaults leaves out the properties. */
    public static void dialog(Object onDismiss, Object properties, Object content, ComposerBase composer, int changed,
                              int defaults) {
        // The composition's Context creates the Dialog and its view. The current locals are
        // captured so the dialog's own content resolves the same composition locals as the caller.
        Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
        ProviderValues locals = composer.currentLocals();
        // The Host lives in this call's remembered slot. The first composition creates it (a slot
        // value that is not a Host counts as absent), and later ones reuse it, so one Dialog
        // survives all recompositions.
        Object value = composer.rememberedValue();
        Host host;
        if (value instanceof Host) {
            host = (Host) value;
        } else {
            host = new Host(context);
            composer.updateRememberedValue(host);
        }
        // Reassigned on every composition, so the cancel listener, which is installed only once in
        // the Host constructor, always calls the latest dismiss callback.
        host.onDismiss = onDismiss;
        // The dialog's own composition runs once this pass is applied, not inside it.
        Host shown = host;
        composer.recordSideEffect(() -> shown.update(content, locals));
    }

    /** The android Dialog that hosts the content; shown while remembered, dismissed when forgotten. */
    static final class Host implements Composer.RememberObserver {
        final Dialog dialog;
        final AndroidComposeView view;
        Object onDismiss;

        /**
         * Builds the Dialog once: no title bar, and an AndroidComposeView as its only child, sized
         * to wrap its content. Touches outside the dialog cancel it, as the back key does. The
         * cancel listener forwards to onDismiss only when one is set.
         */
        Host(Context context) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            view = new AndroidComposeView(context);
            dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnCancelListener(d -> {
                if (onDismiss != null) {
                    Composer.invokeLambda(onDismiss);
                }
            });
            Window window = dialog.getWindow();
            if (window != null) {
                // A fully transparent window background, so only what the content draws is visible
                // around it.
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
        }

        void update(Object content, ProviderValues locals) {
            view.setContent(content, locals);
        }

        /**
         * Runs when the Host enters the composition's remembered values, so the dialog appears
         * with the first composition of the call. onForgotten dismisses it when the call leaves
         * the composition.
         */
        @Override
        public void onRemembered() {
            dialog.show();
        }

        @Override
        public void onForgotten() {
            dialog.dismiss();
        }
    }
}
