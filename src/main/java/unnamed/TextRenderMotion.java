/*
 * An immutable value that writes its two settings into an Android Paint through applyTo; equals
 * and hashCode cover both fields and compare linearity null-safely.
 */
package unnamed;

/**
 * How text renders when it moves (Compose's TextMotion): the linearity and whether glyphs take
 * subpixel positions; it sets the paint's linear-text and subpixel flags.
 */
public final class TextRenderMotion {
    public final TextLinearity linearity;
    public final boolean subpixelTextPositioning;

    public TextRenderMotion(TextLinearity linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }

    public TextRenderMotion(int linearity, boolean subpixelTextPositioning) {
        this(new TextLinearity(linearity), subpixelTextPositioning);
    }

    public void applyTo(android.graphics.Paint paint) {
        // The flags change on a local copy that one setFlags call writes back, so unrelated paint
        // flags stay as they were.
        int flags = paint.getFlags();
        // Only linearity value 1 sets the linear-text flag; any other value, or a null linearity,
        // clears it.
        if (linearity != null && linearity.value == 1) flags |= android.graphics.Paint.LINEAR_TEXT_FLAG;
        else flags &= ~android.graphics.Paint.LINEAR_TEXT_FLAG;
        if (subpixelTextPositioning) flags |= android.graphics.Paint.SUBPIXEL_TEXT_FLAG;
        else flags &= ~android.graphics.Paint.SUBPIXEL_TEXT_FLAG;
        paint.setFlags(flags);
        // A null linearity leaves hinting untouched; value 2 turns hinting on and any other value
        // turns it off. So linearity 2 with subpixel false clears both flags and enables hinting.
        if (linearity != null) paint.setHinting(linearity.value == 2 ? android.graphics.Paint.HINTING_ON : android.graphics.Paint.HINTING_OFF);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextRenderMotion && EqualityUtils.areEqual(((TextRenderMotion) o).linearity, linearity)
                && ((TextRenderMotion) o).subpixelTextPositioning == subpixelTextPositioning;
    }

    @Override
    public int hashCode() {
        return (linearity == null ? 0 : linearity.hashCode()) * 31 + (subpixelTextPositioning ? 1 : 0);
    }
}
