/*
 * Modifier element describing a fill: a colour or brush, an optional shadow, a fixed alpha of 1
 * and a draw-style provider. create copies these into a new ColorNode. update copies them onto an
 * existing node, refreshes the node only when the draw style changed, and invalidates it every
 * time. equals and hashCode cover all five fields.
 */
package unnamed;

final class ShadowedColorNode extends ModifierNodeElement {
    public final long color;
    public final Shadow shadow;
    public final float alpha = 1.0f;
    public final AlignmentProvider drawStyle;
    /** The brush that fills the shape instead of a colour (background(brush, shape)); null for a colour fill. */
    public final PaintBrush brush;

    public ShadowedColorNode(long c, Shadow shadow, AlignmentProvider provider, int mask) {
        long resolvedColor;
        Shadow resolvedShadow;
        // Mask bit 0 swaps the colour for Color3.Unspecified and bit 1 drops the shadow; mask 3
        // yields Unspecified and no shadow, mask 0 keeps both arguments.
        resolvedColor = (mask & 1) != 0 ? Color3.Unspecified : c;
        resolvedShadow = (mask & 2) != 0 ? null : shadow;
        // Resolved values are computed first so the final fields are assigned once.
        this.color = resolvedColor;
        this.shadow = resolvedShadow;
        this.drawStyle = provider;
        this.brush = null;
    }

    /** A brush fill (Modifier.background(brush, shape)): bit 1 of mask makes color Unspecified, so only the brush fills. */
    public ShadowedColorNode(long c, PaintBrush brush, AlignmentProvider provider, int mask) {
        this.color = (mask & 1) != 0 ? Color3.Unspecified : c;
        this.shadow = null;
        this.drawStyle = provider;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object o) {
        ShadowedColorNode agrCast = o instanceof ShadowedColorNode ? (ShadowedColorNode) o : null;
        if (agrCast == null) return false;
        // Colours go through colorEquals instead of ==.
        if (!Color3.colorEquals(this.color, agrCast.color)) return false;
        if (!EqualityUtils.areEqual(this.shadow, agrCast.shadow)) return false;
        if (!EqualityUtils.areEqual(this.brush, agrCast.brush)) return false;
        if (this.alpha != agrCast.alpha) return false;
        return EqualityUtils.areEqual(this.drawStyle, agrCast.drawStyle);
    }

    @Override
    public final ModifierNode create() {
        ColorNode n = new ColorNode();
        n.color = this.color;
        n.shadow = this.shadow;
        n.brush = this.brush;
        n.alpha = this.alpha;
        n.drawStyle = this.drawStyle;
        // The node starts with the same packed size constant that GradientSpan uses for its
        // initial size.
        n.size = 9205357640488583168L;
        return n;
    }

    @Override
    public final void update(ModifierNode node) {
        ColorNode cNode = (ColorNode) node;
        cNode.color = this.color;
        cNode.shadow = this.shadow;
        cNode.brush = this.brush;
        cNode.alpha = this.alpha;
        AlignmentProvider provider = cNode.drawStyle;
        AlignmentProvider provider2 = this.drawStyle;
        // updateNode runs only when the provider differs by areEqual; invalidate runs on every
        // update, since colour, shadow, brush or alpha may have changed.
        if (!EqualityUtils.areEqual(provider, provider2)) {
            cNode.drawStyle = provider2;
            IteratorBase.updateNode(cNode);
        }
        IteratorBase.invalidate(cNode);
    }

    @Override
    public final int hashCode() {
        int hash = Color3.hashSeed;
        int colorHash = Long.hashCode(this.color);
        Shadow shadow = this.shadow;
        // Colour hash times 31 plus the shadow and brush hashes (0 when null), times 31 and
        // combined with alpha, then the draw style hash added; drawStyle must be non-null.
        return this.drawStyle.hashCode() + FloatHashing.combineHash(this.alpha,
                ((colorHash * 31) + (shadow != null ? shadow.hashCode() : 0) + (brush != null ? brush.hashCode() : 0)) * 31, 31);
    }
}
