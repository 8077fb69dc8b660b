/*
 * Builds the vertical scroll as three chained elements: Clip, then Drag when enabled, then Layout.
 * Drag and Layout share one ScrollPosition and meet only through it. Drag writes the offset
 * through scrollBy, while Layout sets the maximum and places the content at minus the current
 * value. rememberScrollState hands its arguments to ScrollStates.remember.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * The vertical scroll modifier and its state. verticalScroll clips the node, measures its content
 * with unbounded height, shifts it up by the state's offset and lets a vertical drag move the
 * offset (when enabled).
 */
public class ScrollModifiers {
    public static ScrollPosition rememberScrollState(int initial, int defaults, Composer composer) {
        return ScrollStates.remember(initial, defaults, composer);
    }

    /**
     * The screen background for a scrolling screen of the given kind: the theme's background
     * color (a list screen, the only kind used, takes the plain background).
     */
    public static Modifier2 withScrollKind(Modifier modifier, ScrollKind kind, Composer composer) {
        AppColors colors = (AppColors) composer.consume(LocalAppColors.local);
        // kind does not affect the result, so every kind gets the theme's background.
        return ModifierOps.background(modifier, colors.backgroundColor);
    }

    public static Modifier2 verticalScroll(Modifier modifier, ScrollPosition state, boolean enabled) {
        Modifier2 clipped = modifier.then(new Clip());
        Modifier2 touched = enabled ? clipped.then(new Drag(state)) : clipped;
        return touched.then(new Layout(state));
    }

    /** Draws the content inside the node's bounds only. */
    static final class Clip implements Modifier.DrawElement {
        @Override
        public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
            // save and restoreToCount bracket the clip so it does not reach whatever is drawn
            // after this node.
            int saved = canvas.save();
            canvas.clipRect(0, 0, width, height);
            drawContent.run();
            canvas.restoreToCount(saved);
        }
    }

    /** Turns a vertical drag into scrolling: moving the finger up scrolls the content up. */
    static final class Drag implements Modifier.PointerElement {
        final ScrollPosition state;
        private float lastY;

        Drag(ScrollPosition state) {
            this.state = state;
        }

        @Override
        public boolean onTouch(MotionEvent event, float x, float y, int width, int height) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = y;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Example: the finger moves from y 300 to 280, so 20 is passed and the content
                    // scrolls up by 20. lastY always tracks the latest position, so each move
                    // sends only its own step.
                    state.scrollBy(lastY - y);
                    lastY = y;
                    return true;
                default:
                    // Up, cancel and other events are also claimed, and lastY keeps its value
                    // until the next down.
                    return true;
            }
        }
    }

    /** Measures the content unbounded in height and places it scrolled. */
    static final class Layout implements Modifier.LayoutElement {
        final ScrollPosition state;

        Layout(ScrollPosition state) {
            this.state = state;
        }

        @Override
        public long layout(Density density, long constraints, Modifier.Inner inner) {
            // Width keeps the incoming bounds, while height runs from 0 to unbounded, so the
            // content measures at its full height.
            long childConstraints = LayoutNodes.constraints(LayoutNodes.minWidth(constraints),
                    LayoutNodes.maxWidth(constraints), 0, LayoutNodes.INFINITY);
            long content = inner.measure(childConstraints);
            int width = LayoutNodes.constrainWidth(constraints, LayoutNodes.width(content));
            int height = LayoutNodes.constrainHeight(constraints, LayoutNodes.height(content));
            // Example: content 1500 high in a 600 viewport can scroll up to 900, and content that
            // fits gives 0.
            state.setMaxValue(Math.max(0, LayoutNodes.height(content) - height));
            // Placing the content at minus the offset moves it up as the offset grows, and the
            // clip hides whatever leaves the node.
            inner.place(0, -state.getValue());
            return LayoutNodes.packSize(width, height);
        }
    }
}
