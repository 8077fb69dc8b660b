/*
 * ColorStyle that wraps a ResultData and always reports isPro as false. equals compares the
 * wrapped styles, and hashCode and toString fold in the constant false.
 */
package unnamed;

public final class FreeColorStyle implements ColorStyle {
    public final ResultData style;

    public FreeColorStyle(ResultData style) {
        this.style = style;
    }

    @Override
    public final boolean isPro() {
        return false;
    }

    @Override
    public final ResultData getStyle() {
        return style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeColorStyle)) {
            return false;
        }
        FreeColorStyle freeColorStyle = (FreeColorStyle) obj;
        // Compares by reference: two instances are equal only when they wrap the very same style
        // object.
        if (style != freeColorStyle.style) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + (style.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ColorStyle(style=" + style + ", isPro=" + false + ")";
    }
}
