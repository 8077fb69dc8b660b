/*
 * Bridges Android's View callbacks to a composition tree. The constructor builds the density from
 * the display metrics and font scale, gives it to the root node, and creates the composer over
 * this view and root. setContent composes with the density and focus owner provided as locals,
 * then requests layout and a redraw. Measure, layout and draw pass straight through to the root
 * node. Touches go to the element that captured the down event, key events walk the node tree
 * before and after the view's own handling, and text input goes to textInput when it is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;

/**
 * The View that hosts a composition (ComposeHost.setContent makes it the activity's content). It
 * owns the root ComposeUiNode and the ComposerImpl: setContent composes, a state write schedules
 * recompose() on the main looper, which ends with requestLayout/invalidate. onMeasure measures
 * the root node under the view's MeasureSpecs, onLayout places it, dispatchDraw draws it on the
 * canvas (Android child views, if any, draw over it), and touches go to the pointer element that
 * took the down event (a drag it lets go of goes to an element around it, ComposeUiNode.Capture). Leaving the window disposes the composition. Its focus owner (a
 * FocusContext, FocusHostView) is provided to the content as the focus manager local.
 */
public class AndroidComposeView extends FocusHostView implements ViewContent {
    public final ComposeUiNode root = new ComposeUiNode();
    public final ComposerImpl composer;
    public final DensityDefault density;
    /**
     * Set on each down event from root.touchDown and cleared on up or cancel. Null means no
     * element took the gesture, so its later events are refused.
     */
    private ComposeUiNode.Capture capture;
    /** The down event of the current gesture, given to an element that takes the gesture later. */
    private MotionEvent down;
    /**
     * Kept with parentLocals so that onAttachedToWindow can compose the same content again after a
     * detach.
     */
    private Object content;
    private ProviderValues parentLocals = ProviderValues.EMPTY;
    /**
     * True from a detach until the next setContent; onAttachedToWindow recomposes only while it is
     * set.
     */
    private boolean disposed;
    private RectRegistry rectManager;
    /** The input adapter of the text field this view takes text input for (ServiceAdapter.startInput), else null. */
    public ServiceAdapter textInput;

    public AndroidComposeView(Context context) {
        super(context);
        setWillNotDraw(false);
        // The view is also focusable in touch mode, so it can hold focus for key and text input
        // during touch interaction.
        setFocusable(true);
        setFocusableInTouchMode(true);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float scale = context.getResources().getConfiguration().fontScale;
        // A font scale of 0 is treated as 1, so sp sizes never collapse to zero.
        density = new DensityDefault(metrics.density, scale == 0 ? 1f : scale);
        root.density = density;
        composer = new ComposerImpl(this, root);
    }

    /** The rect manager of this view: the window rects of its tracked nodes and their callbacks (made on first use). */
    public final RectRegistry getRectManager() {
        // Created on first use and kept, so every caller shares one registry for this view.
        if (rectManager == null) {
            rectManager = new RectRegistry();
        }
        return rectManager;
    }

    /** The snapshot observer of this view's node tree (its root's Owner). */
    public final SnapshotObserver getSnapshotObserver() {
        return Owners.get(root).getSnapshotObserver();
    }

    /** Composes content: a composable lambda taking the composer and change flags. */
    public final void setContent(Object content) {
        // Same as the two-argument form, with no parent locals.
        setContent(content, ProviderValues.EMPTY);
    }

    /** Composes content under a parent composition's locals (a dialog or popup keeps the theme). */
    public final void setContent(Object content, ProviderValues parentLocals) {
        this.content = content;
        this.parentLocals = parentLocals;
        // Cleared before composing, so that a later detach and attach cycle recomposes this
        // content.
        disposed = false;
        // The focus owner is provided under two keys, FocusLocals.CURRENT and Locals.focus, next
        // to the density.
        composer.setContent(content, parentLocals, new LocalValue[]{CompositionLocals.DENSITY.provides(density),
                FocusLocals.CURRENT.provides(getFocusOwner()), Locals.focus.provides(getFocusOwner())});
        // A new composition may change both size and content, so layout and drawing are both
        // requested.
        requestLayout();
        invalidate();
    }

    /** Leaving the window ends the composition; coming back composes the content again. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
        disposed = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On a first attach, disposed is false and nothing is recomposed. A null content means
        // setContent was never called.
        if (disposed && content != null) {
            setContent(content, parentLocals);
        }
    }

    /**
     * Packs a MeasureSpec into one long, with the minimum in the high 32 bits and the maximum in
     * the low 32. EXACTLY 300 gives min 300 and max 300, AT_MOST 300 gives min 0 and max 300, and
     * UNSPECIFIED gives LayoutNodes.INFINITY.
     */
    private static long constraints(int spec) {
        int size = View.MeasureSpec.getSize(spec);
        switch (View.MeasureSpec.getMode(spec)) {
            case View.MeasureSpec.EXACTLY:
                return (long) size << 32 | size;
            case View.MeasureSpec.AT_MOST:
                return size;
            default:
                return LayoutNodes.INFINITY;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        long w = constraints(widthSpec);
        long h = constraints(heightSpec);
        // Each long is split back into its high half (minimum) and low half (maximum), for width
        // and then height.
        root.measure(LayoutNodes.constraints((int) (w >> 32), (int) w, (int) (h >> 32), (int) h));
        // The view reports the root's measured size, replacing what super.onMeasure set.
        setMeasuredDimension(root.width, root.height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The root is placed at offset 0 on every pass, whatever left and top are, because the
        // root is drawn in this view's own coordinates.
        root.place(0L, 0f, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        root.draw(canvas);
        super.dispatchDraw(canvas);
    }

    /** A text editor while a text field takes input through this view. */
    @Override
    public boolean onCheckIsTextEditor() {
        return textInput != null;
    }

    /**
     * The input method's connection while a text field takes input: a BaseInputConnection on this
     * view (ActionDispatcher5 kind 27), which hands committed text, delete and enter back to the
     * view as key events; onKeyDown and onKeyMultiple give them to the field's adapter.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        if (textInput == null) {
            return null;
        }
        // A single-line field gets no multi-line flag and a Done action; a multi-line field gets
        // the flag and no action. NO_FULLSCREEN stops the keyboard from taking over the whole
        // screen with its own editor.
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT | (textInput.singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN | (textInput.singleLine ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NONE);
        return (InputConnection) new ActionDispatcher5(27, new InputConnectionHost(this)).invoke();
    }

    /**
     * A key event goes to the content's key nodes (KeyEventHandler, the onKeyEvent modifiers'
     * nodes) as Compose hands it to the focused content: the previews (onKeyUp) outside in before
     * the view's own handling, the handlers (onKeyDown) inside out after it.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The order short-circuits. A preview that consumes the event hides it from the view and
        // the handlers, and handlers run only when the view's default handling, including
        // textInput, did not consume it.
        return dispatchToNodes(root, event, true) || super.dispatchKeyEvent(event) || dispatchToNodes(root, event, false);
    }

    private static boolean dispatchToNodes(ComposeUiNode node, KeyEvent event, boolean preview) {
        // In the preview pass, the chain is walked from head toward child; in the handler pass,
        // this loop does nothing.
        for (KeyHostView n = preview ? node.chain.head : null; n != null; n = n.child) {
            if (n instanceof KeyEventHandler && ((KeyEventHandler) n).onKeyUp(event)) {
                return true;
            }
        }
        // Iterates over a copy, so a handler that adds or removes children does not disturb the
        // walk.
        for (ComposeUiNode child : new java.util.ArrayList<>(node.children)) {
            if (dispatchToNodes(child, event, preview)) {
                return true;
            }
        }
        // Handlers run only after every child has refused the event, so a descendant's handler
        // gets it before its ancestors' handlers.
        for (KeyHostView n = preview ? null : node.chain.tail; n != null; n = n.parent) {
            if (n instanceof KeyEventHandler && ((KeyEventHandler) n).onKeyDown(event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The text field's adapter gets the key first; the default View handling runs only when
        // the adapter refuses it.
        return textInput != null && textInput.onKeyEvent(event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return textInput != null && textInput.onKeyEvent(event) || super.onKeyMultiple(keyCode, repeatCount, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Each down starts a new gesture, and the capture becomes whichever element at the touch
        // point takes it. Returning false tells Android to send no more events of this gesture to
        // the view.
        if (action == MotionEvent.ACTION_DOWN) {
            capture = root.touchDown(event, event.getX(), event.getY(), 0f, 0f);
            // The previous gesture's copy is recycled before a new one is taken, so only one copy
            // is held at a time.
            if (down != null) {
                down.recycle();
            }
            down = MotionEvent.obtain(event);
            return capture != null;
        }
        // Read before it is cleared, so the up or cancel that ends the gesture still reaches the
        // captured element.
        ComposeUiNode.Capture target = capture;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            capture = null;
        }
        if (target == null) {
            return false;
        }
        return target.dispatch(down, event);
    }
}
