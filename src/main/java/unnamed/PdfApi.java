/*
 * Wraps the RenderParams form of PdfRenderer page rendering. A caller makes a builder, adds the
 * annotation flags with configure, builds it, then renders a page into a bitmap with those
 * parameters.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.RenderParams;

/**
 * Page rendering through the newer PdfRenderer API (RenderParams): renders for display with
 * highlight and text annotations drawn.
 */
public final class PdfApi {
    private PdfApi() {
    }

    /**
     * Called before the render parameters are built on SDK 36 and later. The parameters need no
     * setup on this side: the platform checks the API itself.
     */
    public static void prepare() {
    }

    public static RenderParams.Builder newBuilder() {
        // The builder starts in display mode, which renders for the screen rather than for print.
        return new RenderParams.Builder(RenderParams.RENDER_MODE_FOR_DISPLAY);
    }

    public static RenderParams.Builder configure(RenderParams.Builder builder) {
        // Both flags are combined in one call, so highlight and text annotations are drawn
        // together; the builder is returned for chaining.
        return builder.setRenderFlags(RenderParams.FLAG_RENDER_HIGHLIGHT_ANNOTATIONS
                | RenderParams.FLAG_RENDER_TEXT_ANNOTATIONS);
    }

    public static void render(PdfRenderer.Page page, Bitmap bitmap, RenderParams params) {
        // With no clip and no transform, the page is scaled to fill the whole bitmap.
        page.render(bitmap, null, null, params);
    }
}
