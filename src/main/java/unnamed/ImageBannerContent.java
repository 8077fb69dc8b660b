/*
 * Fills a lazy grid scope with the sections of an image banner. The cover image comes first, then
 * a section built from the colors and the primary and secondary actions, and last an optional
 * footer. Each section is a ComposableLambda3 wrapping the matching renderer.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageBannerContent implements ValueCallback3 {
    public final boolean showFooter;
    public final HomeBookUiModel book;
    /**
     * Used by both the cover item and the actions section.
     */
    public final long primaryColor;
    public final Bitmap cover;
    public final long backgroundColor;
    public final long textColor;
    public final long accentColor;
    public final Action primaryAction;
    public final Action secondaryAction;
    public final Action footerAction;

    public ImageBannerContent(boolean showFooter, HomeBookUiModel homeBookUiModel, long primaryColor, Bitmap bitmap, long backgroundColor, long textColor, long accentColor, Action primaryAction, Action secondaryAction, Action footerAction) {
        this.showFooter = showFooter;
        this.book = homeBookUiModel;
        this.primaryColor = primaryColor;
        this.cover = bitmap;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.footerAction = footerAction;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutScope lazyGridScope = (LayoutScope) obj;
        // Throws NullPointerException before any item is added if the scope is null.
        lazyGridScope.getClass();
        ComposableLambda3 composableLambda3 = new ComposableLambda3(-2096247143, true, new CoverImageItem(this.book, this.primaryColor, this.cover, 2));
        LayoutScope.item(lazyGridScope, null, composableLambda3, 3);
        // The colors and the primary and secondary actions go here. footerAction is used only by
        // the footer below.
        ComposableLambda3 composableLambda32 = new ComposableLambda3(2005943490, true, new SwitchedRenderLambda(this.backgroundColor, this.textColor, this.accentColor, this.primaryAction, this.primaryColor, this.secondaryAction));
        LayoutScope.item(lazyGridScope, null, composableLambda32, 3);
        // With showFooter false the grid gets two items instead of three, and footerAction is
        // never read.
        if (this.showFooter) {
            ComposableLambda3 composableLambda33 = new ComposableLambda3(1115174174, true, new CanvasDrawer(this.backgroundColor, this.accentColor, this.footerAction));
            LayoutScope.item(lazyGridScope, null, composableLambda33, 3);
        }
        return Unit.INSTANCE;
    }
}
