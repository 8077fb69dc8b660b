/*
 * Supplies an icon call and a draw modifier. show passes every argument unchanged to the inherited
 * icon. drawWithLayer chains a DrawWithContent element. On each draw, that element wraps the
 * canvas, density, size and content runnable in a DrawScope and hands the scope to the block. The
 * content appears only where the block calls drawContent, so the block decides whether its own
 * drawing goes under the content, over it, or both.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * Icon and drawing helpers under the callers' name (it extends IconComposables; show is
 * its Icon). drawWithLayer is Modifier.drawWithContent: the block draws in place of the content
 * and calls drawContent on its scope (a DrawScope) where the content goes, for example into a
 * recorded layer.
 */
public final class ComposeIcons extends IconComposables {
    private ComposeIcons() {
    }

    public static void show(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static Modifier2 drawWithLayer(Modifier modifier, Callback1 block) {
        return modifier.then(new DrawWithContent(block));
    }

    /**
     * What a drawWithContent block draws with: the canvas, the bounds and the content; it is the
     * draw scope (CanvasLayoutDrawScope) that blocks casting to LayoutDrawScope draw through.
     */
    public static final class DrawScope extends CanvasLayoutDrawScope {
        private final Runnable content;

        DrawScope(Canvas canvas, Density density, int width, int height, Runnable content) {
            super(canvas, density, width, height);
            this.content = content;
        }

        public void drawContent() {
            // Runs the content's drawing on the same canvas at this point in the block. Calling it
            // twice draws the content twice, and never calling it draws no content at all.
            content.run();
        }
    }

    static final class DrawWithContent implements Modifier.DrawElement {
        final Callback1 block;

        DrawWithContent(Callback1 block) {
            this.block = block;
        }

        @Override
        public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
            // A new DrawScope is built on every draw, so nothing set on one frame's scope reaches
            // the next.
            block.invoke(new DrawScope(canvas, density, width, height, drawContent));
        }

        @Override
        public boolean equals(Object other) {
            // Equality and the hash go by block identity, so two elements built from the same
            // Callback1 instance are equal. Separate instances are never equal, even with
            // identical code.
            return other instanceof DrawWithContent && ((DrawWithContent) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }
}
