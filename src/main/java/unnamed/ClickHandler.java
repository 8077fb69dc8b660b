/*
 * Holds several click and pointer callback bodies in one class. invoke() switches on the variant
 * and casts the untyped first and second fields to the shape each variant expects. The
 * pointer-input invoke ignores the fields and installs a gesture handler whose callback accepts
 * every event. Variant 10 builds a layout node that hosts a platform View: its measure policy
 * turns Compose constraints into View measure specs, and its placement walks the node's parents to
 * find offsets before laying out the view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

/**
 * Click and pointer handlers, one class for the lambdas R8 merged (variant picks the body):
 * 0 the shared pointer-input block that takes every touch on its node, so nothing beneath it gets
 * them (DEFAULT, BLOCK_TOUCHES, INSTANCE, defaultHandler); 2 onClick(item); 4 onSelect(state's
 * value); 5 and 11 run the callback; 7 opens the import sheet; 8 and 9 close it and run the
 * import action; 10 makes the layout node of an AndroidView (the view from the factory, hosted
 * in an AndroidViewHolder added to the host view, sized and placed by the node).
 */
public final class ClickHandler implements Action, PointerInputEventHandler {
    /**
     * Variant 0 with no callback; the three aliases below all point at this one instance.
     */
    public static final ClickHandler DEFAULT = new ClickHandler(0, null);
    public static final ClickHandler BLOCK_TOUCHES = DEFAULT;
    public static final ClickHandler INSTANCE = DEFAULT;
    public static final ClickHandler defaultHandler = DEFAULT;

    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Only the View-hosting constructor fills this array, in the order saved state, store, key
     * hash, host view; viewNode reads index 3.
     */
    private Object[] extra;

    public ClickHandler(int variant, Object callback) {
        this.variant = variant;
        this.first = callback;
        this.second = null;
    }

    /**
     * The same as the first constructor with its arguments swapped, so both argument orders build
     * the same handler.
     */
    public ClickHandler(Object callback, int variant) {
        this(variant, callback);
    }

    public ClickHandler(Object first, Object second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    public ClickHandler(Context context, Object factory, Object savedState, Object store, int keyHash, View view) {
        // Context goes into first and the factory into second; viewNode casts them to Context and
        // Function1.
        this(context, factory, 10);
        this.extra = new Object[] {savedState, store, keyHash, view};
    }

    @Override
    public Object invoke(ScopedHandle scope, Continuation continuation) {
        // Returns Unit for every event without inspecting it.
        ValueCallback3 takeAll = event -> Unit.INSTANCE;
        // Each call builds a new gesture handler and runs it within the given scope.
        return new PointerGestureHandler(takeAll, 1).invoke(scope, continuation);
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 2:
                // first is a one-argument callback and second is the item passed to it; the
                // callback's result is returned as is.
                return ((kotlin.jvm.functions.Function1) first).invoke(second);
            case 4:
                // The holder's value is read at click time, not when the handler was built.
                return ((kotlin.jvm.functions.Function1) first).invoke(((StatsHolder) second).getValue());
            case 5:
            case 11:
                ((kotlin.jvm.functions.Function0) first).invoke();
                return Unit.INSTANCE;
            // Only opens the sheet; variants 8 and 9 set the flag back to FALSE.
            case 7:
                ((MutableState) second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // The flag is cleared before the action runs, so the sheet is closed even if the
            // action throws.
            case 8:
            case 9:
                ((MutableState) second).setValue(Boolean.FALSE);
                ((kotlin.jvm.functions.Function0) first).invoke();
                return Unit.INSTANCE;
            case 10:
                return viewNode();
            default:
                // Variant 0 and any variant not listed above throw here; DEFAULT is used only
                // through the pointer-input invoke.
                throw new IllegalStateException("ClickHandler variant " + variant + " is a pointer handler");
        }
    }

    /** The layout node of an AndroidView: measures the hosted view and places it where the node lands. */
    private ComposeUiNode viewNode() {
        Context context = (Context) first;
        // The factory runs on each call of viewNode, making a fresh View each time.
        View content = (View) ((kotlin.jvm.functions.Function1) second).invoke(context);
        ComposeUiNode node = new Gravity();
        NodeViewHolder holder = new NodeViewHolder(context, content, node);
        View host = (View) extra[3];
        // A host that is not a ViewGroup leaves the holder unattached, but the holder is still
        // measured and laid out below.
        if (host instanceof ViewGroup) {
            ((ViewGroup) host).addView(holder);
        }
        node.setMeasurePolicy((scope, measurables, constraints) -> {
            // Each Compose min/max pair becomes one View measure spec (see measureSpec).
            holder.measure(measureSpec(LayoutNodes.minWidth(constraints), LayoutNodes.maxWidth(constraints)),
                    measureSpec(LayoutNodes.minHeight(constraints), LayoutNodes.maxHeight(constraints)));
            // The measured size is clamped back into the constraints, so a view that asks for more
            // than the maximum is cut to the maximum.
            int width = LayoutNodes.constrainWidth(constraints, holder.getMeasuredWidth());
            int height = LayoutNodes.constrainHeight(constraints, holder.getMeasuredHeight());
            return scope.layout(width, height, null, placement -> {
                int x = 0;
                int y = 0;
                // Adds up the offsets of this node and every parent; for example, a node at x 10
                // inside a parent at x 40 places the holder at x 50.
                for (ComposeUiNode n = node; n != null; n = n.parent) {
                    x += n.x;
                    y += n.y;
                }
                // Uses the clamped width and height, not the view's own measured size.
                holder.layout(x, y, x + width, y + height);
                return Unit.INSTANCE;
            });
        });
        return node;
    }

    private static int measureSpec(int min, int max) {
        // An unbounded maximum becomes UNSPECIFIED with size 0, which leaves the view free to
        // choose its size.
        if (max == LayoutNodes.INFINITY) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        // Equal bounds give EXACTLY and anything else gives AT_MOST the maximum; for example, min
        // 0 and max 300 give AT_MOST 300, while min 300 and max 300 give EXACTLY 300.
        return View.MeasureSpec.makeMeasureSpec(max, min == max ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }
}
