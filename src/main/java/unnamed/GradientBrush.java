/*
 * Builds an Android LinearGradient from the stored colours, the optional stops and the end offset
 * on every applyTo call, sized to the area being drawn. size and end are packed longs: x sits in
 * the high 32 bits and y in the low, and each half is read as float bits. equals and hashCode
 * cover colors, stops and end, so brushes built from equal inputs compare equal.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.List;

/**
 * A linear gradient brush (Compose's LinearGradient): colours (Color3) at their stops (null:
 * evenly spaced) from the top left to end, a packed offset (x float in the high 32 bits, y in the
 * low); an infinite coordinate reaches the drawn size's edge (Offset.Infinite: the bottom right).
 */
public final class GradientBrush extends PaintBrush {
    public final List colors;
    public final List stops;
    public final long end;

    public GradientBrush(List colors, List stops, long end) {
        this.colors = colors;
        this.stops = stops;
        this.end = end;
    }

    @Override
    public void applyTo(float alpha, long size, PaintTarget paint) {
        // Unpacks the drawn size: a 200 by 100 area arrives with the bits of 200f in the high half
        // and 100f in the low half.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        float endX = Float.intBitsToFloat((int) (end >> 32));
        float endY = Float.intBitsToFloat((int) (end & 0xffffffffL));
        // An infinite end coordinate is replaced by the matching size. For example, end (Infinite,
        // Infinite) on a 200 by 100 area draws from (0, 0) to (200, 100).
        if (Float.isInfinite(endX)) {
            endX = width;
        }
        if (Float.isInfinite(endY)) {
            endY = height;
        }
        // Every element must be a Color3; its colour long is converted to the ARGB int that the
        // Android shader takes.
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = ColorLong.toArgb(((Color3) colors.get(i)).value);
        }
        // Stays null when stops is null, which Android's LinearGradient treats as evenly spaced
        // colours. Otherwise there must be one stop per colour, or the shader constructor throws.
        float[] positions = null;
        if (stops != null) {
            positions = new float[stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = ((Number) stops.get(i)).floatValue();
            }
        }
        // The gradient always starts at the origin and uses CLAMP, so beyond the end the last
        // colour fills the rest.
        paint.setShader(new LinearGradient(0f, 0f, endX, endY, argb, positions, Shader.TileMode.CLAMP));
        paint.setAlpha(alpha);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GradientBrush)) {
            return false;
        }
        GradientBrush brush = (GradientBrush) other;
        return colors.equals(brush.colors) && java.util.Objects.equals(stops, brush.stops) && end == brush.end;
    }

    @Override
    public int hashCode() {
        // Combines the same three parts as equals with the multiplier 31. A null stops hashes as
        // 0, which matches Objects.equals treating two nulls as equal.
        return (colors.hashCode() * 31 + (stops == null ? 0 : stops.hashCode())) * 31 + Long.hashCode(end);
    }

    @Override
    public String toString() {
        return "LinearGradient(colors=" + colors + ", stops=" + stops + ')';
    }
}
