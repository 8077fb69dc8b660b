/*
 * A draw scope holding a paint that the colour, shader and alpha setters share, plus a content
 * action that drawContent and begin run. Drawing with the paint and drawingScope happens in
 * callers; this class only prepares state and triggers the content.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/**
 * The scope a draw modifier draws in: drawingScope is the canvas side (size, transforms), paint the
 * paint that brushes configure (colour, shader, alpha), and drawContent (begin is the same call)
 * draws the content the modifier wraps, so a modifier can draw behind or over it.
 */
public class DrawScope {
    public final DrawingScope drawingScope;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept alongside the paint so the current shader can be read back.
     */
    public Shader shader;
    private final Action content;

    public DrawScope(DrawingScope drawingScope, Action content) {
        this.drawingScope = drawingScope;
        this.content = content;
    }

    public void drawContent() {
        // With no content action, drawContent does nothing.
        if (this.content != null) {
            this.content.invoke();
        }
    }

    public final void begin() {
        drawContent();
    }

    /** The paint colour as a packed colour (sRGB ARGB in the high 32 bits). */
    public final long getColor() {
        // Puts the paint's ARGB int in the high 32 bits and leaves the low half zero.
        return ((long) this.paint.getColor()) << 32;
    }

    public final void setColor(long color) {
        this.paint.setColor(ThemeHolder.toArgb(color));
    }

    public final void setShader(Shader shader) {
        this.shader = shader;
        this.paint.setShader(shader);
    }

    public final void setAlpha(float alpha) {
        // The alpha is clamped to 0..1, then rounded; for example, 0.5 gives round(127.5) = 128.
        this.paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
    }
}
