/*
 * Packs several small one-argument callbacks into one class: mode picks the behavior, and $index
 * is the only data each carries. Most modes resolve a value at that index or compare against it.
 * Mode 6 composes a run of items starting at the index, and the default mode draws a glyph on a
 * 20-unit square scaled to the draw area. render and renderIcon hand straight off to
 * IconComposables.icon.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class IconRenderer implements ValueCallback3 {
    /**
     * Set by the constructors: the (owner, i) one always uses 6, while the (i, i2) one takes it
     * from i2. Any value outside 0 to 8 reaches the drawing branch.
     */
    public final int mode;
    public final int $index;

    public IconRenderer(RepeatOwner owner, int i) {
        this.mode = 6;
        this.$index = i;
    }

    /** Icon(imageVector, contentDescription, modifier, tint): the same Icon as IconComposables.icon. */
    public static void render(Object icon, String contentDescription, Modifier modifier, long tint, ComposerBase composer,
            int changed, int defaults) {
        IconComposables.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Another name for render (the same Icon). */
    public static void renderIcon(Object icon, String contentDescription, Modifier modifier, long tint, ComposerBase composer,
            int changed, int defaults) {
        IconComposables.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    @Override // unnamed.ValueCallback3
    public final Object invoke(Object obj) {
        int i = 0;
        switch (this.mode) {
            case 0:
                return ((IndexedValueSource) obj).resolve(this.$index);
            case 1:
                return ((IndexedValueSource) obj).resolve(this.$index);
            case 2:
                ItemSpec itemSpec = (ItemSpec) obj;
                int limit = itemSpec.limit;
                // Raises the fourth argument to at least $index: limit 5 with $index 3 keeps 5,
                // and $index 8 gives 8.
                return ItemSpec.copy(itemSpec, 0L, null, null, this.$index < limit ? limit : this.$index, 0, 0, 0, 0, null, 4031);
            case 3:
                return ((IndexedValueSource) obj).resolve(this.$index);
            case 4:
                return ((IndexedValueSource) obj).resolve(this.$index);
            case 5:
                return ((IndexedValueSource) obj).resolveTyped(this.$index);
            case 6:
                RepeatTarget repeatTarget = (RepeatTarget) obj;
                // The current snapshot (or null), a new snapshot of it and its read observer are
                // passed to ContentComponents.update before anything is composed.
                StateSnapshot currentSnapshot = ContentComponents.current();
                ValueCallback3 readObserver = currentSnapshot != null ? currentSnapshot.getCallback() : null;
                ContentComponents.update(currentSnapshot, ContentComponents.snapshot(currentSnapshot), readObserver);
                int i3 = this.$index;
                int i4 = repeatTarget.total;
                // -1 means no count was given; two items are composed then
                if (i4 == -1) {
                    i4 = 2;
                }
                // Composes $index through $index + total - 1, so $index 4 with total 3 composes 4,
                // 5 and 6.
                while (i < i4) {
                    repeatTarget.compose(i3 + i);
                    i++;
                }
                return Unit.INSTANCE;
            case 7:
                LaidOutBlock laidOutBlock = (LaidOutBlock) obj;
                int i5 = this.$index;
                // With top 10 and height 5: $index 15 gives -1, 9 gives 1, and 12 gives 0.
                int i6 = laidOutBlock.top;
                // Sign tells where $index lies against the block [top, top + height): -1 at or
                // after its end, 1 before its start, 0 inside.
                return i6 + laidOutBlock.height <= i5 ? -1 : i6 > i5 ? 1 : 0;
            case 8:
                // Offset of the value from $index, so 7 with $index 3 gives 4.
                return Integer.valueOf(((Integer) obj).intValue() - this.$index);
            default:
                LayoutDrawScope drawScope = (LayoutDrawScope) obj;
                Canvas canvasWrap = CanvasAdapter.wrap(drawScope.getDrawContext().getCanvas());
                // The width is the high 32 bits of the packed size, read as float bits. Dividing
                // by 20 maps the 20-unit design grid onto it, so a width of 40 gives a scale of 2.
                float scale = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 20.0f;
                canvasWrap.save();
                canvasWrap.scale(scale, scale);
                // $index 3 draws a box over the full height from y 1 with a white letter; any
                // other index draws a box only over the lower part, from y 11.
                boolean z = this.$index == 3;
                float f = z ? 1.0f : 11.0f;
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.rgb(170, 170, 170));
                canvasWrap.drawRoundRect(1.0f, f, 19.0f, 19.0f, 2.0f, 2.0f, paint);
                paint.setTextSize(18.0f);
                // Style 1 is Typeface.BOLD.
                paint.setTypeface(Typeface.create("sans-serif", 1));
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(z ? -1 : Color.rgb(170, 170, 170));
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // This baseline centers the glyph on y 10. Ascent is negative, so subtracting the
                // midpoint of ascent and descent moves the text down by half its visible height.
                float f2 = 10.0f - (fontMetrics.ascent + fontMetrics.descent) / 2.0f;
                canvasWrap.drawText("A", 10.0f, f2, paint);
                // For any other index the gray letter is drawn first, then the same letter again
                // in white, clipped to the box, so only the part over the box turns white.
                if (!z) {
                    canvasWrap.save();
                    canvasWrap.clipRect(1.0f, f, 19.0f, 19.0f);
                    paint.setColor(-1);
                    canvasWrap.drawText("A", 10.0f, f2, paint);
                    canvasWrap.restore();
                }
                // Matches the first save, so the scale does not carry over into later drawing.
                canvasWrap.restore();
                return Unit.INSTANCE;
        }
    }

    public IconRenderer(int i, int i2) {
        this.mode = i2;
        this.$index = i;
    }
}
