/*
 * Serves several unrelated small roles with one type. Each constructor sets kind and fills only
 * the fields its role reads, leaving the rest null. The drawing role reuses the DrawTransform
 * base. The spline role builds one row of arc-length curves per key-frame span at construction, so
 * later reads only index segments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Region;

/**
 * One name that R8 gave several small wrappers; each use fills only its own fields.
 * - The transform of a draw context (it extends DrawTransform): setTranslation, scale about a
 *   pivot and clipRect act on the canvas of the context it was made for.
 * - AccessibilityNodeProviderCompat (kind 3): provider is the platform provider.
 * - A configuration holder (kind 24): provider is made by createProvider, a fresh Object lock
 *   callers synchronise on.
 * - A spline of key frames (keyIndices, keyTimes, pathPoints): segments holds the arc-length
 *   curves per key frame.
 * - A session helper (create(context)): data is the context it serves.
 * - A plain holder of one value under the names its readers use (document, data, builder, value:
 *   offset, node, string builder).
 */
public class NodeProviderCompat extends DrawTransform {
    public final int kind;
    public Object provider;
    public Object data;
    public Object document;
    public Object value;
    public Object segments;
    public Object keyIndices;
    public Object keyTimes;

    /** The transform of a draw scope's canvas. */
    public NodeProviderCompat(DrawCanvas canvas) {
        super(canvas);
        // The draw transform is kind 0; the other constructors give the base a null canvas, so
        // clipRect works only on an instance built here.
        this.kind = 0;
    }

    public NodeProviderCompat(int kind, Object value) {
        super(null);
        this.kind = kind;
        // The one value is copied into all four slots so each reader finds it under its own name.
        this.value = value;
        this.provider = value;
        this.data = value;
        this.document = value;
    }

    public NodeProviderCompat(int kind, boolean unused) {
        super(null);
        // Fills nothing but kind; the boolean is not stored.
        this.kind = kind;
    }

    /** A spline over key frames: indices, times (seconds) and one curve array per frame. */
    public NodeProviderCompat(int[] keyIndices, float[] keyTimes, float[][] pathPoints) {
        super(null);
        this.kind = 1;
        this.keyIndices = keyIndices;
        this.keyTimes = keyTimes;
        // The curves are built once, here, and keyIndices serves as the arc modes.
        this.segments = arcs(keyIndices, keyTimes, pathPoints);
    }

    /**
     * The arcs between consecutive key frames, one per x/y pair. Arc modes: 0 linear, 1 start
     * vertical, 2 start horizontal, 3 flip from the last start, 4 below, 5 above (curve modes:
     * 1 vertical, 2 horizontal, 3 linear, 4 down, 5 up).
     */
    private static ArcLengthCurve[][] arcs(int[] arcModes, float[] times, float[][] points) {
        // One arc per span between consecutive times: 4 times give 3 spans, and fewer than 2 times
        // give an empty array. points needs at least times.length frames, and arcModes at least
        // count entries.
        int count = Math.max(times.length - 1, 0);
        ArcLengthCurve[][] arcs = new ArcLengthCurve[count][];
        int mode = 1;
        // last remembers the latest vertical or horizontal choice for mode 3 to flip, and modes 4,
        // 5 and the default leave it alone. With arcModes {3, 4, 3}, span 0 flips from 1 to 2,
        // span 1 is 4, and span 2 flips from 2 back to 1.
        int last = 1;
        for (int i = 0; i < count; i++) {
            switch (arcModes[i]) {
                case 1:
                    mode = 1;
                    last = mode;
                    break;
                case 2:
                    mode = 2;
                    last = mode;
                    break;
                case 3:
                    mode = last == 1 ? 2 : 1;
                    last = mode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
                default:
                    mode = 3;
                    break;
            }
            float[] from = points[i];
            float[] to = points[i + 1];
            // Each x/y pair of a frame gets its own curve: a frame of 4 values gives 2 curves, one
            // from (from[0], from[1]) to (to[0], to[1]) and one from (from[2], from[3]) to (to[2],
            // to[3]).
            int dim = from.length / 2 + from.length % 2;
            ArcLengthCurve[] row = new ArcLengthCurve[dim];
            for (int j = 0; j < dim; j++) {
                int k = j * 2;
                // Each curve runs from times[i] to times[i + 1] with the mode chosen for this
                // span.
                row[j] = new ArcLengthCurve(mode, times[i], times[i + 1], from[k], from[k + 1], to[k], to[k + 1]);
            }
            arcs[i] = row;
        }
        return arcs;
    }

    public static NodeProviderCompat create(Context context) {
        // Kind 2, with the context stored in all four value slots.
        return new NodeProviderCompat(2, context);
    }

    /** The configuration holder's provider: a new lock object. */
    public final Object createProvider() {
        // Returns a new Object on each call without storing it, so two calls give two different
        // locks; callers must keep the one they synchronise on.
        return new Object();
    }

    public final void setTranslation(float x, float y, long unused) {
        translate(x, y);
    }

    /** Clips the canvas to the rectangle; op 0 cuts the rectangle out, 1 keeps only it. */
    public final void clipRect(float left, float top, float right, float bottom, int op) {
        Canvas target = this.canvas.nativeCanvas;
        // Op 0 removes the rectangle from the clip with Region.Op.DIFFERENCE; any other value
        // intersects, as the plain Canvas.clipRect does.
        if (op == 0) {
            target.clipRect(left, top, right, bottom, Region.Op.DIFFERENCE);
        } else {
            target.clipRect(left, top, right, bottom);
        }
    }
}
