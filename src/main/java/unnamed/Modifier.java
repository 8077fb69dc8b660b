/*
 * Defines the modifier chain: then joins elements into Combined nodes, which foldIn, all and
 * elements visit in order. then skips empty sides so that chains do not fill with empty links, and
 * of lifts any modifier to Modifier2. Inner, LayoutElement, DrawElement and PointerElement are the
 * element kinds a node reads from the chain, with sizes packed into one long.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.List;

/**
 * A modifier: an ordered chain of elements that decorate a layout node (size and padding, drawing,
 * touch). This interface holds the behaviour; Modifier3, UiModifier and Modifier2 extend it in
 * that order (Modifier2 is the fullest, what the factories return); IdentityModifier,
 * BaseModifier and ModifierCompanion are the empty modifier (isEmpty). then() joins two chains; ComposeUiNode reads the
 * elements in order: a LayoutElement wraps the measurement of everything after it, a DrawElement
 * draws around it in the bounds of the layer it sits in, a PointerElement receives touches there.
 */
public interface Modifier {
    default Modifier2 then(Modifier other) {
        // An empty side is dropped, e.g. x.then(null) gives x itself when x is already a
        // Modifier2.
        if (isEmpty(other)) {
            return of(this);
        }
        if (isEmpty(this)) {
            return of(other);
        }
        return new Combined(this, other);
    }

    /** True for the empty modifier under any of its classes. */
    static boolean isEmpty(Modifier modifier) {
        // null counts as empty, so then and elements accept a null link.
        return modifier == null || modifier instanceof BaseModifier || modifier instanceof IdentityModifier;
    }

    /** The modifier as a Modifier2, wrapping one that is only a Modifier. */
    static Modifier2 of(Modifier modifier) {
        // Wrapping with the empty BaseModifier as inner lets a plain Modifier pass as a Modifier2,
        // and elements skips that empty inner.
        return modifier instanceof Modifier2 ? (Modifier2) modifier : new Combined(modifier, BaseModifier.INSTANCE);
    }

    default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    default boolean all(ValueCallback3 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    /** Adds the elements of a chain to out, outermost first. */
    static void elements(Modifier modifier, List<Modifier> out) {
        // Recursing into outer before inner flattens any nesting into order, e.g. (a then b) then
        // c yields a, b, c.
        if (modifier instanceof Combined) {
            elements(((Combined) modifier).outer, out);
            elements(((Combined) modifier).inner, out);
        } else if (!isEmpty(modifier)) {
            out.add(modifier);
        }
    }

    /** Two chains joined: outer's elements, then inner's. */
    final class Combined implements Modifier2 {
        public final Modifier outer;
        public final Modifier inner;

        public Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Object foldIn(Object initial, Function2 operation) {
            // The outer's fold result seeds the inner's fold, so the operation sees the elements
            // outermost first.
            return inner.foldIn(outer.foldIn(initial, operation), operation);
        }

        @Override
        public boolean all(ValueCallback3 predicate) {
            // && stops at the first element that fails and leaves the rest unvisited.
            return outer.all(predicate) && inner.all(predicate);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && outer.equals(((Combined) other).outer)
                    && inner.equals(((Combined) other).inner);
        }

        @Override
        public int hashCode() {
            // Combines both halves, so chains that equals finds equal part by part also hash
            // equally.
            return outer.hashCode() + 31 * inner.hashCode();
        }
    }

    /** The measurement of the layers inside an element. */
    interface Inner {
        /** Measures the inside under constraints; returns its size packed as width << 32 | height. */
        long measure(long constraints);

        /** Places the inside at an offset within this layer. */
        void place(int x, int y);
    }

    /** An element that sizes and places what it wraps; returns its own packed size. */
    interface LayoutElement extends Modifier2 {
        long layout(Density density, long constraints, Inner inner);
    }

    /** An element that draws in its layer's bounds; drawContent draws what comes after it. */
    interface DrawElement extends Modifier2 {
        void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent);
    }

    /** An element that receives touches in its layer's bounds (x, y relative to them). */
    interface PointerElement extends Modifier2 {
        boolean onTouch(MotionEvent event, float x, float y, int width, int height);
    }
}
