/*
 * A node that draws through a content draw scope. INSTANCE is a draw element that only runs
 * drawContent and adds nothing of its own.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * A node that draws (DrawModifierNode): draw is given the content draw scope and calls its
 * drawContent where the content goes. INSTANCE is the draw element an AndroidView's node
 * carries: the hosted view is a child of the host view, which draws it, so in the node's canvas
 * it draws the content only.
 */
public interface DrawModifier {
    Modifier.DrawElement INSTANCE = new Modifier.DrawElement() {
        @Override
        public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
            // Draws nothing extra; only the wrapped content.
            drawContent.run();
        }
    };

    void draw(ContentDrawScope scope);
}
