/*
 * Pairs a shader brush with an alpha as a Brush whose colour is always unspecified and whose brush
 * style is the shader object itself. Equality and hashing cover both fields.
 */
package unnamed;

/**
 * A text style's foreground painted by a shader brush at an alpha (Compose's BrushStyle): it has
 * no colour; its brush is the shader brush. A NaN alpha means "keep the alpha of the style it is
 * merged over" (TextStyleUtils.merge).
 */
public final class ShaderBrushWithAlpha extends Brush {
    public final ShaderBrush shader;
    public final float alpha;

    public ShaderBrushWithAlpha(ShaderBrush shader, float alpha) {
        this.shader = shader;
        this.alpha = alpha;
    }

    @Override
    public long getColorValue() {
        return Color3.UNSPECIFIED;
    }

    @Override
    public Object getBrushStyle() {
        return shader;
    }

    @Override
    public float getAlpha() {
        return alpha;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShaderBrushWithAlpha)) {
            return false;
        }
        ShaderBrushWithAlpha that = (ShaderBrushWithAlpha) other;
        // Float.compare treats two NaN alphas as equal, so two brushes that both mean "keep the
        // underlying alpha" compare equal, which == would not allow.
        return shader.equals(that.shader) && Float.compare(alpha, that.alpha) == 0;
    }

    @Override
    public int hashCode() {
        // Float.hashCode maps every NaN to one value, which keeps this hash consistent with the
        // Float.compare test in equals.
        return shader.hashCode() * 31 + Float.hashCode(alpha);
    }

    @Override
    public String toString() {
        return "BrushStyle(value=" + shader + ", alpha=" + alpha + ')';
    }
}
