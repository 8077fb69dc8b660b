/*
 * Draws full-size background layers in Compose. Each public method opens a replace group and
 * remembers a decoded Layer keyed on its inputs. It hands that Layer to draw, which places an
 * empty full-size box whose drawBehind calls Layer.drawOn. Decoding runs during composition only
 * when a key changes; otherwise the remembered Layer is reused. Each method must keep its group
 * start and end paired, including when nothing is drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import java.io.File;

/**
 * The reading page's background layers, drawn over its color: the texture (a drawable resource;
 * with the paper option it repeats as a tiled grain, otherwise it is stretched over the page) and
 * the user's own background picture (an image file, center-cropped; nothing for a null or blank
 * path, or a file that does not decode).
 */
public final class BackgroundLayers {
    private BackgroundLayers() {
    }

    /**
     * texture must be a non-null resource id, because it is unboxed for decodeResource.
     */
    public static void textureLayer(Integer texture, Boolean paper, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1093245620);
        Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
        // A null paper counts as false, so the texture is stretched unless paper is explicitly
        // true.
        boolean tiled = paper != null && paper;
        // The non-short-circuit | makes both changed calls run on every pass, which Compose's slot
        // table needs so that each recorded key keeps its slot.
        boolean keysChanged = composer.changed(texture) | composer.changed(context);
        Object remembered = composer.rememberedValue();
        // Decodes again only when the texture id or the context changed, or on the first pass when
        // nothing is remembered yet.
        if (keysChanged || remembered == Composer.Empty) {
            remembered = new Layer(BitmapFactory.decodeResource(context.getResources(), texture), tiled);
            composer.updateRememberedValue(remembered);
        }
        Layer layer = (Layer) remembered;
        // tiled is not a remember key, so it is written onto the cached Layer on each pass;
        // toggling paper changes how the same bitmap is drawn without decoding it again.
        layer.tiled = tiled;
        draw(layer, modifier, composer);
        composer.endGroup(false);
    }

    /**
     * Unlike textureLayer, this method adds no tiling option: an image is always center-cropped.
     */
    public static void imageLayer(String path, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1093245621);
        // A null, empty or whitespace-only path gives no file, so nothing is decoded and nothing
        // is drawn.
        File file = path == null || path.trim().isEmpty() ? null : new File(path);
        // File.lastModified returns 0 for a missing file, so a file that appears later at the same
        // path changes the key and is decoded then.
        Long modified = file != null ? file.lastModified() : null;
        // Decoded again when the path or the file's modification time changes.
        boolean keysChanged = composer.changed(path) | composer.changed(modified);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == Composer.Empty) {
            // Only a regular file is decoded. decodeFile returns null for data it cannot read, and
            // that null is remembered, so the same file is not tried again until a key changes.
            Bitmap bitmap = file != null && file.isFile() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
            remembered = new Layer(bitmap, false);
            composer.updateRememberedValue(remembered);
        }
        Layer layer = (Layer) remembered;
        // With no bitmap no box is emitted at all, so an undecodable image leaves no trace in the
        // layout.
        if (layer.bitmap != null) {
            draw(layer, modifier, composer);
        }
        composer.endGroup(false);
    }

    /**
     * Wraps the caller's modifier, or the identity modifier when it is null, in fillMax at
     * fraction 1, then draws the layer behind an empty box of that size.
     */
    private static void draw(Layer layer, Modifier modifier, Composer composer) {
        Modifier base = modifier != null ? modifier : IdentityModifier.Instance;
        BoxLayouts.emptyBox(DrawModifiers.drawBehind(SizeModifiers.fillMax(base, 1.0f),
                (kotlin.jvm.functions.Function1<ComposeIcons.DrawScope, Object>) scope -> {
                    layer.drawOn(scope);
                    return kotlin.Unit.INSTANCE;
                }), composer, 0);
    }

    /** A decoded background bitmap and how it covers the page. */
    static final class Layer {
        final Bitmap bitmap;
        boolean tiled;
        /**
         * FILTER_BITMAP_FLAG smooths the bitmap when it is scaled. This one Paint is reused across
         * draws, and its shader is swapped for each mode.
         */
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        Layer(Bitmap bitmap, boolean tiled) {
            this.bitmap = bitmap;
            this.tiled = tiled;
        }

        void drawOn(ComposeIcons.DrawScope scope) {
            // A missing or zero-sized bitmap draws nothing, which also keeps the scale below from
            // dividing by zero.
            if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                return;
            }
            if (tiled) {
                // REPEAT on both axes tiles the bitmap at its own pixel size, starting from the
                // top-left corner, across the whole page rect.
                paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                scope.canvas.drawRect(0f, 0f, scope.width, scope.height, paint);
                return;
            }
            // Clears the shader left by an earlier tiled draw, because the same Paint is shared.
            paint.setShader(null);
            // Center-crop: the bitmap is scaled to cover the page and its middle part is shown.
            float scale = Math.max(scope.width / (float) bitmap.getWidth(), scope.height / (float) bitmap.getHeight());
            // For example, a 1000x500 bitmap on a 400x400 page gives scale max(0.4, 0.8) = 0.8.
            // The source is then min(1000, 500) = 500 wide and min(500, 500) = 500 high, with left
            // = (1000 - 500) / 2 = 250 and top = 0. The Math.min calls keep rounding from
            // exceeding the bitmap.
            int srcWidth = Math.min(bitmap.getWidth(), Math.round(scope.width / scale));
            int srcHeight = Math.min(bitmap.getHeight(), Math.round(scope.height / scale));
            int left = (bitmap.getWidth() - srcWidth) / 2;
            int top = (bitmap.getHeight() - srcHeight) / 2;
            // The source rect is the centered crop and the destination is the whole page, so the
            // crop is scaled to fill it exactly.
            scope.canvas.drawBitmap(bitmap, new Rect(left, top, left + srcWidth, top + srcHeight),
                    new Rect(0, 0, scope.width, scope.height), paint);
        }
    }
}
