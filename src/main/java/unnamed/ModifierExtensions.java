/*
 * Adds draw-layer and semantics modifiers to the padding helpers inherited from ComposeUtils.
 * graphicsLayer resolves its defaulted arguments from a bit mask and chains an immutable Layer.
 * Layer's equals and hashCode compare its five resolved values, so building it again with the same
 * values gives an equal element. applyLambda instead runs its block on a fresh Canvas4 at every
 * draw, so the values it applies are taken at draw time, not at build time. applyLayoutInfo
 * attaches a semantics block that publishes the list's layout info as the scroll viewport.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * Padding modifiers under these callers' name (ComposeUtils holds them), and the
 * graphics layer in the short form these callers compile to.
 */
public final class ModifierExtensions extends ComposeUtils {
    /**
     * Holds only static members, so it is never instantiated.
     */
    private ModifierExtensions() {
    }

    /**
     * Modifier.graphicsLayer in its compiled short form: scaleX, scaleY, alpha, translationX and
     * rotationZ (degrees, about the centre), then transform origin, shape, clip and the shadow
     * colours, which this layer leaves at their defaults (centre origin, no clip, no shadow). The
     * mask follows the full parameter list: bits 0-3 give scale 1, scale 1, alpha 1 and no
     * translation, bit 8 no rotation.
     */
    public static Modifier2 graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float rotationZ,
            long transformOrigin, Object shape, boolean clip, long ambientShadowColor, long spotShadowColor, int mask) {
        // Each set mask bit replaces its argument with the default. For example, mask 3 with
        // scaleX 2, scaleY 2 and alpha 0.5 builds Layer(1, 1, 0.5, translationX, rotationZ). Mask
        // 0x10F sets bits 0-3 and 8, which gives a layer that draws the content unchanged.
        return modifier.then(new Layer((mask & 1) != 0 ? 1.0F : scaleX, (mask & 2) != 0 ? 1.0F : scaleY, (mask & 4) != 0 ? 1.0F : alpha,
                (mask & 8) != 0 ? 0.0F : translationX, (mask & 0x100) != 0 ? 0.0F : rotationZ));
    }

    /**
     * Modifier.graphicsLayer(block) in the form these callers use: each draw runs the block on a
     * fresh layer scope (Canvas4) of the layer's size and draws the content with the scale, alpha
     * and translation the block set, scaled about the scope's transform origin.
     */
    public static Modifier3 applyLambda(Modifier3 modifier, Func1 block) {
        // The lambda runs on every draw, so the block is invoked again each time and sees whatever
        // state it reads at that moment.
        Modifier.DrawElement layer = (canvas, density, width, height, drawContent) -> {
            Canvas4 scope = new Canvas4();
            // The block sees the draw size in the scope's packed form, built from this draw's
            // width and height.
            scope.size = Toggle.pack(width, height);
            scope.density = density;
            block.invoke(scope);
            // Alpha below 1 draws into an offscreen layer at round(max(0, alpha) * 255); alpha 0.5
            // gives 128, because 127.5 rounds up, and a negative alpha gives 0. Alpha of 1 or more
            // takes the plain save and needs no offscreen buffer.
            int saved = scope.alpha < 1.0F
                    ? canvas.saveLayerAlpha(0.0F, 0.0F, width, height, Math.round(Math.max(0.0F, scope.alpha) * 255.0F))
                    : canvas.save();
            // The translation is applied before the scale, so it is not scaled itself. The pivot
            // is the transform origin fraction times the size: origin (0.5, 0.5) on a 200x100
            // layer pivots at (100, 50).
            canvas.translate(scope.translationX, scope.translationY);
            canvas.scale(scope.scaleX, scope.scaleY, Toggle.x(scope.transformOrigin) * width, Toggle.y(scope.transformOrigin) * height);
            drawContent.run();
            // Restoring to the saved count undoes the layer and both transforms, including any
            // saves the content left open.
            canvas.restoreToCount(saved);
        };
        return modifier.then(layer);
    }

    /** Draws the content scaled, faded, moved and rotated about the centre of its bounds. */
    static final class Layer implements Modifier.DrawElement {
        /**
         * These values are already resolved from the mask, so a Layer only ever sees final values
         * and never default markers.
         */
        final float scaleX;
        final float scaleY;
        final float alpha;
        final float translationX;
        final float rotationZ;

        Layer(float scaleX, float scaleY, float alpha, float translationX, float rotationZ) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.alpha = alpha;
            this.translationX = translationX;
            this.rotationZ = rotationZ;
        }

        @Override
        public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
            // Uses the same alpha rule as applyLambda: below 1 it takes an offscreen layer at
            // round(max(0, alpha) * 255), otherwise a plain save.
            int saved = alpha < 1.0F
                    ? canvas.saveLayerAlpha(0.0F, 0.0F, width, height, Math.round(Math.max(0.0F, alpha) * 255.0F))
                    : canvas.save();
            float cx = width / 2.0F;
            float cy = height / 2.0F;
            // The translation shifts the content along x only, and rotation and scale both pivot
            // on the centre of the bounds. For a 200x100 layer with rotationZ 90, the content
            // turns about (100, 50) and is then drawn moved by translationX.
            canvas.translate(translationX, 0.0F);
            canvas.rotate(rotationZ, cx, cy);
            canvas.scale(scaleX, scaleY, cx, cy);
            drawContent.run();
            canvas.restoreToCount(saved);
        }

        @Override
        public boolean equals(Object other) {
            // A non-Layer, including null, is never equal. Two layers are equal when all five
            // resolved values match.
            if (!(other instanceof Layer)) {
                return false;
            }
            Layer o = (Layer) other;
            return o.scaleX == scaleX && o.scaleY == scaleY && o.alpha == alpha && o.translationX == translationX
                    && o.rotationZ == rotationZ;
        }

        @Override
        public int hashCode() {
            // Combines the five float hashes in field order with the factor 31, over the same
            // fields that equals compares.
            return (((Float.hashCode(scaleX) * 31 + Float.hashCode(scaleY)) * 31 + Float.hashCode(alpha)) * 31
                    + Float.hashCode(translationX)) * 31 + Float.hashCode(rotationZ);
        }
    }

    /** The list's last layout (its laid-out items) exposed as its scroll viewport in semantics. */
    public static Modifier2 applyLayoutInfo(Modifier2 modifier, ObservableState layoutInfo) {
        // The block reads layoutInfo's value each time it runs, not when the modifier is built.
        ValueCallback3 properties = value -> {
            ((SemanticsConfiguration) value).set(SemanticsProperties.SCROLL_VIEWPORT, layoutInfo.getValue());
            return Unit.INSTANCE;
        };
        return SemanticsHelpers.semantics(modifier, false, properties);
    }
}
