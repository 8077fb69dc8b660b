package unnamed;

/**
 * Holds a measured size and constraints, both packed as width << 32 | height. It keeps a clamped
 * width and height plus a centring offset.
 */
public abstract class BoxLayout extends PlaceableItem {
    public long constraints = Constants.DEFAULT_CONSTRAINTS;
    public long position = 0;
    public long size = 0;

    public abstract int measure(Measurable2 measurable2);

    public abstract void place(long j, float f, ValueCallback3 valueCallback3);

    /** The box measure policy (BoxMeasure.measurePolicy) under the name the shelf menu calls it by. */
    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxMeasure.measurePolicy(alignment, propagateMinConstraints);
    }

    /** An empty box (BoxMeasure.Box) under the name the colour editor calls it by. */
    public static void Box(Modifier modifier, ComposerBase composer, int changed) {
        BoxMeasure.Box(modifier, composer, changed);
    }

    public Object getParent() {
        return null;
    }

    public int getHeight() {
        return (int) (4294967295L & this.size);
    }

    public int getWidth() {
        return (int) (this.size >> 32);
    }

    public final void recenter() {
        this.width = MathUtils.clamp((int) (this.size >> 32), Dimensions2.minWidth(this.constraints), Dimensions2.maxWidth(this.constraints));
        this.height = MathUtils.clamp((int) (this.size & 4294967295L), Dimensions2.minHeight(this.constraints), Dimensions2.maxHeight(this.constraints));
        int i = this.width;
        long j = this.size;
        // Offset that centres the measured size within the clamped size, packed as x << 32 | y.
        this.position = ((long) ((i - ((int) (j >> 32))) / 2)) << 32;
        this.position = (((long) ((this.height - ((int) (j & 4294967295L))) / 2)) & 4294967295L) | this.position;
    }

    public final void setSize(long j) {
        // Recentring runs only on a real change, so setting the same size again is free.
        if (!Duration.areEqual(this.size, j)) {
            this.size = j;
            recenter();
        }
    }

    public final void setConstraints(long j) {
        if (!Dimensions2.areEqual(this.constraints, j)) {
            this.constraints = j;
            recenter();
        }
    }

    /** An empty Box (BoxMeasure.box): a node of the modifier's size that draws its modifier. */
    public static void box(Modifier modifier, ComposerBase composer, int changed) {
        BoxMeasure.box(modifier, composer, changed);
    }

    /** A box's measure policy (BoxMeasure.boxMeasurePolicy), as the compiled layouts call it. */
    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxMeasure.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
