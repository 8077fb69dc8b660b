/*
 * A draw modifier that paints the content first, then a solid bar along the bottom edge whose
 * thickness and colour depend on focus. Focus is read from the interaction source's focus state at
 * every draw. The colour comes from colors.colorFor with the enabled, error and focus flags and is
 * converted to ARGB. equals and hashCode cover all five constructor values.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The indicator line of a filled text field, drawn over the field at its bottom edge: 2 dp in the
 * focused indicator colour while the field has focus, else 1 dp in the colour of its state
 * (disabled, error, unfocused), as PdfColors.colorFor picks it.
 */
public final class IndicatorElement implements Modifier.DrawElement {
    private final boolean enabled;
    private final boolean isError;
    private final InteractionHolder interactionSource;
    private final PdfColors colors;
    private final Object shape;

    public IndicatorElement(boolean enabled, boolean isError, InteractionHolder interactionSource, PdfColors colors, Object shape) {
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
        // The content is drawn before the bar so the bar lies on top of it.
        drawContent.run();
        boolean focused = Boolean.TRUE.equals(InteractionStates.focusState(interactionSource).getValue());
        // Thickness in pixels is dp times density: on a screen with density 2.5, focused and
        // enabled gives 5 px and anything else 2.5 px. A focused but disabled field still gets 1
        // dp.
        float thickness = (focused && enabled ? 2.0F : 1.0F) * density.getDensity();
        // A new Paint is created on every draw.
        Paint paint = new Paint();
        paint.setColor(ColorLong.toArgb(colors.colorFor(enabled, isError, focused)));
        // The rectangle spans the full width, from height minus thickness down to height.
        canvas.drawRect(0.0F, height - thickness, width, height, paint);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndicatorElement)) {
            return false;
        }
        IndicatorElement o = (IndicatorElement) other;
        // The interaction source is compared by reference and the other fields by value; shape may
        // be null on either side.
        return o.enabled == enabled && o.isError == isError && o.interactionSource == interactionSource
                && o.colors.equals(colors) && java.util.Objects.equals(o.shape, shape);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled, isError, interactionSource, colors, shape);
    }
}
