/*
 * Caches a draw block chosen by a build function and replays it on each draw. draw compares the
 * size, density, font scale and key with what the last build saw; on any difference it stores the
 * new values, clears the scope's block and behind-content flag, and runs build, which fills them
 * through the DrawCacheScope. The block then runs over a fresh DrawScope, and the content is drawn
 * after it only when the build asked to draw behind content. With no block, only the content is
 * drawn. invalidate forces the next draw to rebuild.
 */
package unnamed;

import android.graphics.Canvas;

import java.util.Objects;

/**
 * The draw cache of a cache-draw modifier node (Compose's CacheDrawModifierNode), which
 * BorderNode and IndicatorNode hold: build is given the DrawCacheScope (this object is its
 * target) and picks the draw block with onDraw or onDrawBehind (SwitchFunction 111 for a border,
 * 123 for an indicator). It runs once per size: again only when the node's size, its density or
 * the key the node passes changes (the key holds what else the build reads, such as a border's
 * width or an indicator's animated height). The chosen block runs at every draw with a
 * ComposeIcons.DrawScope, the scope the draw blocks (DrawLambda, CachedBorderDraw,
 * RoundRectBorderDraw, RectBorderDraw, EmptyDraw) cast to: a block given with onDrawBehind draws
 * before the content, one given with onDraw calls drawContent itself.
 */
public final class CacheDraw implements DrawCacheScope.Target {
    private final kotlin.jvm.functions.Function1 build;
    private final DrawCacheScope scope = new DrawCacheScope(this);
    /**
     * Packed size of the last build; it stays 0 until the first draw.
     */
    private long size;
    /**
     * Replaced on the first draw, since built starts false and forces a build; until then the
     * scope's owner reports this initial value.
     */
    private Density density = new DensityDefault(1f, 1f);
    /**
     * Density and font scale are compared as floats rather than through the Density object, so a
     * new object with equal values does not rebuild.
     */
    private float builtDensity;
    private float builtFontScale;
    private Object key;
    private boolean built;

    public CacheDraw(kotlin.jvm.functions.Function1 build) {
        this.build = build;
    }

    /** Makes the next draw run the build again. */
    public void invalidate() {
        built = false;
    }

    /** Draws the cached block over width x height (pixels) around drawContent. */
    public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent, Object key) {
        // Example: 100 x 50 packs the bits of 100f in the high half and the bits of 50f in the low
        // half; the mask keeps a negative low word from spreading into the high half.
        long size = (long) Float.floatToRawIntBits((float) width) << 32
                | Float.floatToRawIntBits((float) height) & 0xffffffffL;
        if (!built || size != this.size || density.getDensity() != builtDensity
                || density.getFontScale() != builtFontScale || !Objects.equals(key, this.key)) {
            this.size = size;
            this.density = density;
            this.builtDensity = density.getDensity();
            this.builtFontScale = density.getFontScale();
            this.key = key;
            // Cleared before build, so a build that picks no block leaves null and draw falls back
            // to plain content.
            scope.drawBlock = null;
            scope.behindContent = false;
            build.invoke(scope);
            built = true;
        }
        Object block = scope.drawBlock;
        if (block == null) {
            drawContent.run();
            return;
        }
        ComposeIcons.DrawScope drawScope = new ComposeIcons.DrawScope(canvas, density, width, height, drawContent);
        ComposerBase.invokeLambda(block, drawScope);
        // A behind-content block has already drawn, so the content goes on top; onDraw blocks call
        // drawContent themselves.
        if (scope.behindContent) {
            drawContent.run();
        }
    }

    /** The size the block is built for: width and height as float bits, width high. */
    @Override
    public long size() {
        return size;
    }

    /** Layout nodes here are laid out left to right. */
    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    @Override
    public Density getDensityOwner() {
        return density;
    }
}
