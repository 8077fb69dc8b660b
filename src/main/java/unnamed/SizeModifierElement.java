/*
 * One layout element class whose behaviour is chosen by kind, with four float slots whose meaning
 * depends on that kind. layout reads the incoming bounds, derives the child's constraints for the
 * kind, measures and places the child through inner, and returns the packed size this node
 * reports. Equality covers kind and all four slots, so elements with the same settings compare
 * equal.
 */
package unnamed;

/**
 * The layout modifier elements that SizeModifiers and the padding helpers make, one class chosen
 * by kind (values in dp, NaN for "not set"):
 * 0 size bounds (a..d = min width, max width, min height, max height) kept inside the incoming
 * constraints; 1 the same bounds imposed whatever the incoming constraints; 2 fill (a = width
 * fraction, b = height fraction); 3 padding (a..d = start, top, end, bottom); 4 wrap content
 * (a, b non-zero to unbind width, height; the content is centred); 5 offset (a, b = x, y);
 * 6 weight in a row or column (a = weight, b non-zero to fill), read by the parent's policy.
 */
public final class SizeModifierElement implements Modifier.LayoutElement {
    public final int kind;
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public SizeModifierElement(int kind, float a, float b, float c, float d) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static int px(Density density, float dp, int unset) {
        // NaN means unset and yields the fallback. Otherwise dp is rounded to pixels and clamped
        // at 0, so -4dp becomes 0.
        return Float.isNaN(dp) ? unset : Math.max(0, density.roundDpToPx(dp));
    }

    @Override
    public long layout(Density density, long constraints, Modifier.Inner inner) {
        int minW = LayoutNodes.minWidth(constraints);
        int maxW = LayoutNodes.maxWidth(constraints);
        int minH = LayoutNodes.minHeight(constraints);
        int maxH = LayoutNodes.maxHeight(constraints);
        switch (kind) {
            case 0:
            case 1: {
                int loW = px(density, a, kind == 0 ? minW : 0);
                int hiW = px(density, b, kind == 0 ? maxW : LayoutNodes.INFINITY);
                int loH = px(density, c, kind == 0 ? minH : 0);
                int hiH = px(density, d, kind == 0 ? maxH : LayoutNodes.INFINITY);
                // Kind 0 clamps each bound into the incoming range. With 0..300 incoming, no min,
                // and a max of 100dp at density 2, the width becomes 0..200.
                if (kind == 0) {
                    loW = Math.max(minW, Math.min(loW, maxW));
                    hiW = Math.max(loW, Math.min(hiW, maxW));
                    loH = Math.max(minH, Math.min(loH, maxH));
                    hiH = Math.max(loH, Math.min(hiH, maxH));
                } else {
                    // Kind 1 only keeps each max at least its min, so a larger min wins over the
                    // incoming constraints.
                    hiW = Math.max(loW, hiW);
                    hiH = Math.max(loH, hiH);
                }
                long size = inner.measure(LayoutNodes.constraints(loW, hiW, loH, hiH));
                int w = LayoutNodes.width(size);
                int h = LayoutNodes.height(size);
                if (kind == 1) {
                    int outW = LayoutNodes.constrainWidth(constraints, w);
                    int outH = LayoutNodes.constrainHeight(constraints, h);
                    // The child is centred in the clamped size. A 160-wide child in a 100-wide
                    // space is placed at -30.
                    inner.place((outW - w) / 2, (outH - h) / 2);
                    return LayoutNodes.packSize(outW, outH);
                }
                inner.place(0, 0);
                return size;
            }
            case 2: {
                // An infinite max has no fraction to take, so the fill is skipped there. A
                // fraction of 0.5 of 400 pins both min and max to 200.
                if (!Float.isNaN(a) && maxW != LayoutNodes.INFINITY) {
                    int w = Math.max(minW, Math.min(Math.round(maxW * a), maxW));
                    minW = w;
                    maxW = w;
                }
                if (!Float.isNaN(b) && maxH != LayoutNodes.INFINITY) {
                    int h = Math.max(minH, Math.min(Math.round(maxH * b), maxH));
                    minH = h;
                    maxH = h;
                }
                long size = inner.measure(LayoutNodes.constraints(minW, maxW, minH, maxH));
                inner.place(0, 0);
                return size;
            }
            case 3: {
                int start = px(density, a, 0);
                int top = px(density, b, 0);
                int horizontal = start + px(density, c, 0);
                int vertical = top + px(density, d, 0);
                // Padding is taken off the constraints before measuring and added back afterwards.
                // 8dp on each side at density 2 adds 32 to a 100-wide child, and the resulting 132
                // is clamped to the incoming bounds.
                long size = inner.measure(LayoutNodes.offset(constraints, horizontal, vertical));
                inner.place(start, top);
                return LayoutNodes.packSize(
                        LayoutNodes.constrainWidth(constraints, LayoutNodes.width(size) + horizontal),
                        LayoutNodes.constrainHeight(constraints, LayoutNodes.height(size) + vertical));
            }
            case 4: {
                // A non-zero a or b drops that axis's minimum to 0 and its maximum to infinity.
                long size = inner.measure(LayoutNodes.constraints(a != 0 ? 0 : minW,
                        a != 0 ? LayoutNodes.INFINITY : maxW, b != 0 ? 0 : minH, b != 0 ? LayoutNodes.INFINITY : maxH));
                int w = LayoutNodes.width(size);
                int h = LayoutNodes.height(size);
                int outW = LayoutNodes.constrainWidth(constraints, w);
                int outH = LayoutNodes.constrainHeight(constraints, h);
                inner.place((outW - w) / 2, (outH - h) / 2);
                return LayoutNodes.packSize(outW, outH);
            }
            case 5: {
                long size = inner.measure(constraints);
                // The offset moves only the placement; the reported size stays the child's.
                inner.place(Math.round(density.dpToPx(a)), Math.round(density.dpToPx(b)));
                return size;
            }
            default: {
                // Kind 6 and any unknown kind measure and place the child unchanged; a weight is
                // read by the parent.
                long size = inner.measure(constraints);
                inner.place(0, 0);
                return size;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeModifierElement)) {
            return false;
        }
        SizeModifierElement e = (SizeModifierElement) other;
        // Float.compare keeps NaN slots equal to NaN, so unset settings still compare equal.
        // hashCode uses the matching float hashes.
        return e.kind == kind && Float.compare(e.a, a) == 0 && Float.compare(e.b, b) == 0
                && Float.compare(e.c, c) == 0 && Float.compare(e.d, d) == 0;
    }

    @Override
    public int hashCode() {
        return (((kind * 31 + Float.hashCode(a)) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31
                + Float.hashCode(d);
    }
}
