/*
 * Draws a vector icon made of filled paths onto an android Canvas, scaling its viewport to the
 * target pixel size and applying a tint or a colour filter to each path. draw(Canvas) moves to the
 * drawable bounds and calls the sized draw, which fills each PathEntry's cached Path with one
 * reused Paint. The alpha and colour filter stored by setAlpha and setColorFilter are read by
 * every later draw.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A vector icon as ImageVectorBuilder builds it: its name, default size in dp, viewport, tint and
 * the filled paths (each a list of PathCommand nodes, a fill type and a brush). draw scales the
 * viewport to the given pixel size and fills each path on an android Canvas; a specified tint
 * recolours the icon (SrcIn). It is a Drawable, so the Icon/Image composables paint it like any
 * painter: its intrinsic size is the default size in dp at the display density, and the alpha and
 * colour filter they set apply. ImageVector is another name for it (a subclass, which the
 * builders make).
 */
public class VectorIcon extends Drawable implements VectorContent {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final List<PathEntry> paths;
    private int alpha = 255;
    private ColorFilter colorFilter;

    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                       long tintColor, int tintBlendMode, boolean autoMirror, List<PathEntry> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        // Copying the list means later edits to the caller's list do not change the icon.
        this.paths = new ArrayList<>(paths);
    }

    /** Fills the icon into width x height pixels at the canvas origin; tint UNSPECIFIED keeps the fills. */
    public void draw(Canvas canvas, float width, float height, float alpha, long tint) {
        // An UNSPECIFIED tint argument falls back to the icon's own tintColor; if that is also
        // UNSPECIFIED, the fills keep their own colours.
        if (tint == ColorLong.UNSPECIFIED) {
            tint = tintColor;
        }
        // save and restoreToCount bracket the scale, so the caller's canvas matrix is back in
        // place afterwards.
        int saved = canvas.save();
        // Viewport units map to pixels: a 24 by 24 viewport drawn at 48 by 48 scales by 2.
        // Viewport sizes must be non-zero.
        canvas.scale(width / viewportWidth, height / viewportHeight);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        PaintTarget target = new PaintTarget(paint);
        // Packs the raw float bits of width (high half) and height (low half) into one long for
        // the brushes; the mask keeps height's sign bits out of the high half.
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        for (PathEntry entry : paths) {
            // One Paint serves every path, so reset clears the previous path's colour, shader and
            // filter; reset also turns off anti-aliasing, which is why it is set again.
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            if (entry.fill instanceof PaintBrush) {
                ((PaintBrush) entry.fill).applyTo(alpha, size, target);
            } else {
                // A fill that is not a PaintBrush is drawn black at the given alpha.
                paint.setColor(ColorLong.toArgb(ColorLong.withAlpha(alpha, ColorLong.BLACK)));
            }
            // A colour filter set through setColorFilter takes precedence over the tint; SRC_IN
            // keeps each path's coverage and alpha but uses the tint's colour.
            if (colorFilter != null) {
                paint.setColorFilter(colorFilter);
            } else if (tint != ColorLong.UNSPECIFIED) {
                paint.setColorFilter(new PorterDuffColorFilter(ColorLong.toArgb(tint), PorterDuff.Mode.SRC_IN));
            }
            canvas.drawPath(entry.path(), paint);
        }
        canvas.restoreToCount(saved);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        int saved = canvas.save();
        canvas.translate(b.left, b.top);
        // Maps the 0 to 255 Drawable alpha onto 0 to 1, so 128 becomes about 0.502, and passes
        // UNSPECIFIED so the icon's own tint applies.
        draw(canvas, b.width(), b.height(), alpha / 255f, ColorLong.UNSPECIFIED);
        canvas.restoreToCount(saved);
    }

    @Override
    public int getIntrinsicWidth() {
        // Uses the system display density, so 24dp at density 2.75 gives 66 pixels.
        return Math.round(defaultWidth * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(defaultHeight * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** One filled path: fillType 0 is non-zero winding, 1 even-odd. */
    public static final class PathEntry {
        public final List<?> nodes;
        public final int fillType;
        public final Object fill;
        /**
         * Built on the first call to path() and reused after that; nodes are copied in the
         * constructor, so the cached path keeps matching them.
         */
        private Path path;

        public PathEntry(List<?> nodes, int fillType, Object fill) {
            this.nodes = new ArrayList<>(nodes);
            this.fillType = fillType;
            this.fill = fill;
        }

        public Path path() {
            if (path == null) {
                path = PathCommand.toPath(nodes);
                // Any fillType other than 1 gives non-zero winding.
                path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
            }
            return path;
        }
    }
}
