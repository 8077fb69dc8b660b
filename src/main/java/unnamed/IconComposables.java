/*
 * Turns each icon or image call into one layout leaf. icon and image choose the tint, alpha and
 * modifier from the defaults bits and wrap them in a PainterElement. emit then appends that
 * element to the modifier and installs a PainterPolicy as the node's measure policy. Both
 * PainterPolicy at measure time and PainterElement at draw time ask intrinsicSize for the
 * painter's size, so a Drawable or Bitmap is sized and placed the same way in both passes. Each
 * public call wraps its work in a replace group, which keeps its slots apart from those of its
 * siblings.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The Icon and Image composables: a layout node that paints a painter (a Drawable, a Bitmap, or
 * a painter that draws itself as a Modifier.DrawElement) in its bounds, scaled to fit (or by the
 * given content scale) and centred. An icon is tinted with tint, by default the content color
 * (LocalContentColor), and not at all with the unspecified color; an unsized node takes the painter's own size, or 24 dp for an icon that has
 * none. IconCompose and ImageComposables extend this class; icon, painterIcon, vectorIcon,
 * drawIcon, renderVector and renderPainter are the same Icon.
 */
public class IconComposables {
    /** Icon(painter, contentDescription, modifier, tint); bit 2 of defaults leaves out the modifier, bit 3 the tint. */
    public static void icon(Object painter, String contentDescription, Modifier modifier, long tint, ComposerBase composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1142959010);
        // Bit 8 replaces whatever tint was passed with the ambient content colour read from the
        // composer, so a caller that wants its own tint must leave that bit clear.
        if ((defaults & 8) != 0) {
            tint = LocalContentColor.current(composer);
        }
        // A null modifier is treated the same as the defaulted one. The 24 dp fallback gives a
        // painter that has no intrinsic size the standard icon size.
        emit(composer, (defaults & 4) != 0 || modifier == null ? Modifier3.INSTANCE : modifier,
                new PainterElement(painter, tint, 1.0f, null), 24.0f);
        composer.endReplaceGroup();
    }

    public static void painterIcon(Object painter, String contentDescription, Modifier modifier, long tint,
            ComposerBase composer, int changed, int defaults) {
        icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void vectorIcon(Object icon, String contentDescription, Modifier modifier, long tint,
            ComposerBase composer, int changed, int defaults) {
        icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void drawIcon(Object icon, String contentDescription, Modifier modifier, long tint,
            ComposerBase composer, int changed, int defaults) {
        icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, tint); the
     * bits of defaults leave out the modifier (4), alpha (32, then 1) and the tint (64, none); the
     * tint is a colour or a tint colour filter (TintFilter). The image is centred whatever the
     * alignment.
     */
    public static void image(Object painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, Object tint, ComposerBase composer, int changed, int defaults) {
        composer.startReplaceGroup(1142754848);
        // The tint resolves in this order: defaulted or null gives UNSPECIFIED, which means no
        // filter at draw time; a Number, Color3 or TintFilter yields its long colour; anything
        // else must be a ColorValue2 or the cast throws.
        long tintColor = (defaults & 64) != 0 || tint == null ? Color3.UNSPECIFIED
                : tint instanceof Number ? ((Number) tint).longValue() : tint instanceof Color3 ? ((Color3) tint).value
                : tint instanceof TintFilter ? ((TintFilter) tint).color : ((ColorValue2) tint).value;
        // Images pass 0 dp as their fallback, so an image without intrinsic size starts from 0 px
        // and its size is left to the constraint clamp in PainterPolicy.
        emit(composer, (defaults & 4) != 0 || modifier == null ? Modifier3.INSTANCE : modifier,
                new PainterElement(painter, tintColor, (defaults & 32) != 0 ? 1.0f : alpha, contentScale), 0.0f);
        composer.endReplaceGroup();
    }

    /** Emits the leaf node: the modifier, then the painting; sized as described above. */
    static void emit(ComposerBase composer, Modifier modifier, PainterElement paint, float defaultDp) {
        // The PainterElement is appended after the caller's modifier, so it sits innermost in the
        // chain, inside anything the caller's modifier adds.
        Modifier2 materialized = ModifierDraw.materialize(composer, modifier.then(paint));
        // Reusable node: a new node is created only while inserting. On recomposition the existing
        // node is reused and the setters below update it.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // PainterPolicy defines equals by painter identity and fallback size, so two policies
        // built for the same painter compare equal across recompositions.
        composer.set(NodeSetter.SET_MEASURE_POLICY, new PainterPolicy(paint.painter, defaultDp));
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        composer.endNode();
    }

    /** The painter's own size in pixels (packed width << 32 | height), or -1 when it has none. */
    static long intrinsicSize(Object painter) {
        // A Drawable counts only when both intrinsic dimensions are positive. A Drawable that
        // reports -1, as size-less drawables such as colour drawables do, takes the fallback like
        // any unknown painter.
        if (painter instanceof Drawable) {
            Drawable d = (Drawable) painter;
            return d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0
                    ? LayoutNodes.packSize(d.getIntrinsicWidth(), d.getIntrinsicHeight()) : -1L;
        }
        // A Bitmap always reports its pixel size; destination treats a zero side as unsized.
        if (painter instanceof Bitmap) {
            return LayoutNodes.packSize(((Bitmap) painter).getWidth(), ((Bitmap) painter).getHeight());
        }
        // Any other painter, a self-drawing DrawElement included, has no intrinsic size and takes
        // the fallback.
        return -1L;
    }

    /** Sizes the node within its constraints: to the painter's size, else to the default size. */
    static final class PainterPolicy implements LayoutPolicy {
        final Object painter;
        final float defaultDp;

        PainterPolicy(Object painter, float defaultDp) {
            this.painter = painter;
            this.defaultDp = defaultDp;
        }

        @Override
        public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
            // For example, a 48x32 px Drawable gives width 48 from the high half and height 32
            // from the low half. A painter with no size at density 2.75 gets 24 dp rounded to 66
            // px each way. Either result is then clamped into the constraints.
            long size = intrinsicSize(painter);
            int fallback = Math.round(scope.dpToPx(defaultDp));
            int width = size == -1L ? fallback : (int) (size >>> 32);
            int height = size == -1L ? fallback : (int) size;
            return scope.layout(LayoutNodes.constrainWidth(constraints, width),
                    LayoutNodes.constrainHeight(constraints, height), Collections.emptyMap(), null);
        }

        @Override
        public boolean equals(Object other) {
            // The painter is compared by identity, so two distinct Drawables make distinct
            // policies even if they look equal.
            return other instanceof PainterPolicy && ((PainterPolicy) other).painter == painter
                    && ((PainterPolicy) other).defaultDp == defaultDp;
        }

        @Override
        public int hashCode() {
            // Uses the identity hash so the hash agrees with the == test in equals.
            return System.identityHashCode(painter) * 31 + Float.hashCode(defaultDp);
        }
    }

    /** Paints the painter in the node's bounds. */
    static final class PainterElement implements Modifier.DrawElement {
        final Object painter;
        final long tint;
        final float alpha;
        final Object contentScale;

        PainterElement(Object painter, long tint, float alpha, Object contentScale) {
            this.painter = painter;
            this.tint = tint;
            this.alpha = alpha;
            this.contentScale = contentScale;
        }

        @Override
        public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
            // An unspecified tint gives no filter. Any other tint uses SRC_IN, which keeps the
            // painter's alpha and replaces its colour with the tint; this is how a single-colour
            // icon takes on the tint.
            ColorFilter filter = tint == Color3.UNSPECIFIED ? null
                    : new PorterDuffColorFilter(ColorLong.toArgb(tint), PorterDuff.Mode.SRC_IN);
            // alpha is clamped to 0..1 before scaling. For example, 0.5 gives 128 (127.5 rounded
            // up) and 1.7 clamps to 255.
            int alpha255 = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
            // A painter that draws itself gets the whole node bounds and an empty content
            // callback, so its own content step does nothing; the node's content still runs at the
            // end.
            if (painter instanceof Modifier.DrawElement) {
                ((Modifier.DrawElement) painter).draw(canvas, density, width, height, () -> { });
            } else {
                long size = intrinsicSize(painter);
                RectF dst = destination(size, width, height);
                if (painter instanceof Drawable) {
                    Drawable d = (Drawable) painter;
                    // The bounds are saved before the draw and put back after it. The colour
                    // filter and alpha set here stay on the Drawable until the next draw sets them
                    // again.
                    Rect old = d.copyBounds();
                    d.setBounds(Math.round(dst.left), Math.round(dst.top), Math.round(dst.right), Math.round(dst.bottom));
                    d.setColorFilter(filter);
                    d.setAlpha(alpha255);
                    d.draw(canvas);
                    d.setBounds(old);
                } else if (painter instanceof Bitmap) {
                    // FILTER_BITMAP_FLAG smooths a scaled bitmap, and a null source rect draws the
                    // whole bitmap into dst.
                    Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                    paint.setColorFilter(filter);
                    paint.setAlpha(alpha255);
                    canvas.drawBitmap((Bitmap) painter, null, dst, paint);
                }
            }
            // Runs after the painter, so content further in the modifier chain draws on top of it.
            drawContent.run();
        }

        /** Where the painter goes: scaled by the content scale (fit by default) and centred. */
        RectF destination(long size, int width, int height) {
            // An unknown size or a zero side fills the whole bounds, stretching the painter rather
            // than dividing by zero.
            if (size == -1L || (int) (size >>> 32) == 0 || (int) size == 0) {
                return new RectF(0, 0, width, height);
            }
            float srcW = (int) (size >>> 32);
            float srcH = (int) size;
            float scaleX;
            float scaleY;
            if (contentScale instanceof ArrangementSpec) {
                // Each size is packed as two float bit patterns, width high and height low.
                // computeScale's result is unpacked the same way, with scaleX high and scaleY low.
                long src = ((long) Float.floatToRawIntBits(srcW) << 32) | (Float.floatToRawIntBits(srcH) & 0xFFFFFFFFL);
                long dst = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
                long scale = ((ArrangementSpec) contentScale).computeScale(src, dst);
                scaleX = Float.intBitsToFloat((int) (scale >>> 32));
                scaleY = Float.intBitsToFloat((int) scale);
            } else {
                // The default is fit: the smaller ratio keeps the aspect ratio. For example, a
                // 48x24 Drawable in a 24x24 node gets min(0.5, 1) = 0.5, so it becomes 24x12 at
                // top 6, giving RectF(0, 6, 24, 18).
                scaleX = scaleY = Math.min(width / srcW, height / srcH);
            }
            float w = srcW * scaleX;
            float h = srcH * scaleY;
            float left = (width - w) / 2f;
            float top = (height - h) / 2f;
            return new RectF(left, top, left + w, top + h);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof PainterElement)) {
                return false;
            }
            PainterElement o = (PainterElement) other;
            // The painter is compared by identity and contentScale with equals. hashCode leaves
            // contentScale out, which still agrees with equals.
            return o.painter == painter && o.tint == tint && o.alpha == alpha && Objects.equals(o.contentScale, contentScale);
        }

        @Override
        public int hashCode() {
            return (System.identityHashCode(painter) * 31 + Long.hashCode(tint)) * 31 + Float.hashCode(alpha);
        }
    }
}
