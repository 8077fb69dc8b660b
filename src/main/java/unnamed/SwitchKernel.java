/*
 * Turns window insets into dp values. density is passed to every source getter and also converts
 * each pixel result through intToDp. top and bottom ignore layout direction, while start and end
 * pick a side from it.
 */
package unnamed;

/**
 * Window insets read as padding for one density (Compose's WindowInsets.asPaddingValues): each
 * side is the insets' pixels on that side in dp, read when asked, so it follows the insets as
 * they change.
 */
public class SwitchKernel {
    public final InsetsSpec source;
    public final DataSource density;

    public SwitchKernel(InsetsSpec source, DataSource density) {
        this.source = source;
        this.density = density;
    }

    public final float top() {
        return density.intToDp(source.getTop(density));
    }

    public final float bottom() {
        return density.intToDp(source.getBottom(density));
    }

    public final float start(LayoutDirection layoutDirection) {
        // In Rtl, start reads the right edge and end reads the left. So a 24 px right inset
        // becomes the start value, while any other direction keeps left as start.
        return density.intToDp(layoutDirection == LayoutDirection.Rtl
                ? source.getRight(density, layoutDirection) : source.getLeft(density, layoutDirection));
    }

    public final float end(LayoutDirection layoutDirection) {
        return density.intToDp(layoutDirection == LayoutDirection.Rtl
                ? source.getLeft(density, layoutDirection) : source.getRight(density, layoutDirection));
    }
}
