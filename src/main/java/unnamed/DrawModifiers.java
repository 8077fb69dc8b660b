/*
 * Builds draw modifiers from one-argument draw lambdas. drawBehind chains a Behind element that
 * runs the block on a fresh ComposeIcons.DrawScope and then draws the content. drawWith hands the
 * block to ComposeIcons.drawWithLayer, where the block decides when the content is drawn.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * Draw modifiers: drawBehind runs its block (a one-argument lambda given the draw scope) under
 * the content, then draws the content; drawWith (drawWithContent) lets the block draw in place of
 * the content and call the scope's drawContent where the content goes.
 */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static Modifier2 drawBehind(Modifier modifier, Object onDraw) {
        return modifier.then(new Behind((kotlin.jvm.functions.Function1) onDraw));
    }

    public static Modifier2 drawWith(Modifier modifier, Object onDraw) {
        kotlin.jvm.functions.Function1 block = (kotlin.jvm.functions.Function1) onDraw;
        return ComposeIcons.drawWithLayer(modifier, scope -> block.invoke(scope));
    }

    static final class Behind implements Modifier.DrawElement {
        final kotlin.jvm.functions.Function1 block;

        Behind(kotlin.jvm.functions.Function1 block) {
            this.block = block;
        }

        @Override
        public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
            // The scope's content action is empty, so calling drawContent inside the block draws
            // nothing; the real content is drawn on the next line.
            block.invoke(new ComposeIcons.DrawScope(canvas, density, width, height, () -> { }));
            drawContent.run();
        }

        @Override
        public boolean equals(Object other) {
            // Equal only for the same block instance, so a new lambda each time makes a new
            // element.
            return other instanceof Behind && ((Behind) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }
}
