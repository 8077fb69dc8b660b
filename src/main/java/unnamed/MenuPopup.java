/*
 * dropdown keeps one Window per call site, refreshes its offset and dismiss callback on every
 * expanded pass, composes the items into the Window's own view once the pass is applied, and shows
 * the popup when the effect enters. It also places an empty full-size box whose layout hands the
 * Window the anchor node and size. The Window then places the popup in calculatePosition. offsetX,
 * offsetY and onDismiss are written by composition and read by layout and touch handling. anchor
 * and anchorSize are written by layout and read when the popup is positioned.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A dropdown menu (DropdownMenu): while expanded, a column of the menu's items on a surface of the
 * given shape and colour, in a popup over the window's content (the tree's Popup holding a compose
 * view of its own, composed under the caller's locals), placed under the anchor's box as
 * DropdownMenu's position provider does, moved by the offset (dp, x in the high and y in the low
 * half of the packed floats). The anchor's box is read from a marker node that fills it (its layout
 * element), when the popup is laid out; a back
 * press or a touch outside the menu while it is open is onDismiss's, and onDismiss is for the
 * caller's items too.
 */
public final class MenuPopup {
    private MenuPopup() {
    }

    public static void dropdown(boolean expanded, Object onDismiss, Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float shadowElevation, Object content, Composer composer,
            int changed, int defaults) {
        // Everything up to endReplaceGroup exists only while expanded, so a collapsed pass drops
        // the remembered Window and its effects.
        composer.startReplaceGroup(-1761094962);
        if (expanded) {
            // The high 32 bits hold the x float's bits and the low 32 bits the y float's, both in
            // dp; calculatePosition scales them to pixels later.
            float x = Float.intBitsToFloat((int) (offset >> 32));
            float y = Float.intBitsToFloat((int) offset);
            // A null modifier falls back to Modifier3.INSTANCE and a null shape to a rectangle;
            // the container colour is drawn as the surface's background.
            Modifier surface = ModifierDraw.background(modifier == null ? Modifier3.INSTANCE : modifier,
                    containerColor, shape == null ? ModifierExtras.RECTANGLE : shape);
            kotlin.jvm.functions.Function2<Object, Object, Object> body = (c, f) -> {
                // The body runs in the popup's own compose view, not in this composition, so it
                // uses the composer it is handed, not the outer one.
                BottomSheets.column(ComposeRuntime.padding(surface, 0.0F, 8.0F, 0), content, (Composer) c);
                return Unit.INSTANCE;
            };
            // Created from the composer's host view on the first expanded pass, then reused, so
            // the popup and its view survive recompositions.
            Object slot = composer.rememberedValue();
            if (slot == ComposerConstants.EMPTY) {
                slot = new Window(composer.view);
                composer.updateRememberedValue(slot);
            }
            Window window = (Window) slot;
            // Refreshed on every pass, so a new offset or callback reaches the next layout and the
            // next touch without rebuilding the popup.
            window.offsetX = x;
            window.offsetY = y;
            window.onDismiss = onDismiss;
            // Captured so that items composed in the popup's separate view see the caller's
            // composition locals.
            ProviderValues locals = composer.currentLocalMap();
            // The popup's content is composed after this pass is applied, not inside it.
            Effects.sideEffect((Action) () -> window.compose(body, locals), composer);
            // Keyed on the window, so show runs once when it enters; show returns the Window
            // itself, whose dispose() clears the touch listener and dismisses the popup.
            Effects.disposableEffect(window, (Function1) scope -> window.show(), composer);
            // The box fills the space it is given and uses the Window as its layout element, so
            // each layout of it records the anchor node and size and asks the popup to reposition.
            LayoutBuilder.showEmptyBox(composer, SizeModifiers.fillMaxSize(IdentityModifier.Instance, 1.0f).then(window));
            // A back press only calls onDismiss; the popup goes away only once the caller passes
            // expanded as false.
            DateMapper.BackPressHandler(0, 0, (Action) () -> Composer.invokeLambda(onDismiss), composer, true);
        }
        composer.endReplaceGroup();
    }

    /**
     * The open menu's popup: the compose view its items are composed in, shown in the window's
     * content frame; as the layout element of the marker node it keeps that node (whose place is the
     * anchor's box), and as a
     * position provider it places the popup below the anchor (above when there is no room), from
     * the anchor's start edge or else ending at its end edge.
     */
    static final class Window implements Modifier.LayoutElement, PositionProvider, Disposable {
        /**
         * The view whose touch listener is taken over while the popup is open, and whose window
         * location offsets the anchor.
         */
        final View host;
        final AndroidComposeView view;
        final Popup popup;
        float offsetX;
        float offsetY;
        /**
         * Null until the first layout; once set, calculatePosition uses it in place of the bounds
         * it is passed.
         */
        ComposeUiNode anchor;
        /**
         * The marker node's measured size, width in the high and height in the low 32 bits.
         */
        long anchorSize;
        Object onDismiss;

        Window(View host) {
            this.host = host;
            Context context = host.getContext();
            ViewGroup frame = host.getRootView().findViewById(android.R.id.content);
            this.view = new AndroidComposeView(context);
            // The container is the window's content frame, or the root view when no such frame is
            // found; the compose view is the popup's child, positioned by this Window.
            this.popup = new Popup(context, frame != null ? frame : (ViewGroup) host.getRootView());
            this.popup.addView(view);
            this.popup.setPositionProvider(this);
        }

        Object compose(Object body, ProviderValues locals) {
            view.setContent(body, locals);
            return Unit.INSTANCE;
        }

        /** Shows the popup; while it is open a touch on the screen under it is taken and closes it. */
        Object show() {
            popup.show();
            // The listener returns true, so every touch on the host is consumed while open; only a
            // down event calls onDismiss, so the rest of that gesture calls nothing more.
            host.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
                    Composer.invokeLambda(onDismiss);
                }
                return true;
            });
            return this;
        }

        @Override
        public void dispose() {
            // Cleared before dismissing so touches reach the host again once the menu is gone.
            host.setOnTouchListener(null);
            popup.dismiss();
        }

        @Override
        public long layout(Density density, long constraints, Modifier.Inner inner) {
            // The constraints pass through unchanged and the node is placed at its origin, so the
            // marker box keeps its size and place; the Window only observes it.
            long size = inner.measure(constraints);
            inner.place(0, 0);
            // Only a ComposeUiNode receiver replaces the anchor; any other keeps the previous one.
            if (density instanceof ComposeUiNode) {
                anchor = (ComposeUiNode) density;
            }
            anchorSize = size;
            // A fresh popup layout makes calculatePosition run again with the size just measured.
            popup.requestLayout();
            return size;
        }

        @Override
        public long calculatePosition(int anchorLeft, int anchorTop, int anchorRight, int anchorBottom, long windowSize,
                LayoutDirection layoutDirection, long popupSize) {
            // Offsets are in dp; for example 8 dp at density 2.75 becomes round(22.0) = 22 px.
            float scale = host.getResources().getDisplayMetrics().density;
            int dx = Math.round(offsetX * scale);
            int dy = Math.round(offsetY * scale);
            // Window and popup sizes are packed with the width in the high and the height in the
            // low 32 bits.
            int windowWidth = (int) (windowSize >> 32);
            int windowHeight = (int) windowSize;
            int width = (int) (popupSize >> 32);
            int height = (int) popupSize;
            if (anchor != null) {
                // The anchor's box now, in the popup's container: the marker node's place in its
                // host view, moved by where the host sits in the container.
                long position = anchor.positionInRoot();
                int[] hostAt = new int[2];
                int[] frameAt = new int[2];
                host.getLocationInWindow(hostAt);
                popup.container.getLocationInWindow(frameAt);
                // Example: node at (40, 100) in its root, host at (0, 200) and container at (0,
                // 60) in the window give anchorLeft 40 and anchorTop 240.
                anchorLeft = (int) (position >> 32) + hostAt[0] - frameAt[0];
                anchorTop = (int) position + hostAt[1] - frameAt[1];
                anchorRight = anchorLeft + LayoutNodes.width(anchorSize);
                anchorBottom = anchorTop + LayoutNodes.height(anchorSize);
            }
            // Any direction other than Rtl is laid out as left to right.
            boolean ltr = layoutDirection != LayoutDirection.Rtl;
            int fromStart = ltr ? anchorLeft + dx : anchorRight - dx - width;
            int fromEnd = ltr ? anchorRight - dx - width : anchorLeft + dx;
            // Example, left to right: window 1080 wide, popup 400, anchor 800 to 1000, dx 0;
            // fromStart 800 ends at 1200 past 1080, so fromEnd 1000 - 400 = 600 is used and the
            // clamp leaves it at 600.
            int x = fromStart >= 0 && fromStart + width <= windowWidth ? fromStart : fromEnd;
            x = Math.max(0, Math.min(x, windowWidth - width));
            int below = anchorBottom + dy;
            // Example: anchor bottom 1800, popup 500 high, window 2000 high: 2300 does not fit, so
            // the popup goes above the anchor's top; the clamp then keeps it on screen.
            int y = below + height <= windowHeight ? below : anchorTop - dy - height;
            y = Math.max(0, Math.min(y, windowHeight - height));
            // Packed the same way as the sizes read above, x in the high and y in the low 32 bits.
            return (long) x << 32 | (y & 0xFFFFFFFFL);
        }
    }
}
