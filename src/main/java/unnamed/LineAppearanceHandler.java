/*
 * Produces a line annotation's appearance by handing its context and graphics state to a new
 * PdfLineAppearanceDrawer on each call.
 */
package unnamed;

/**
 * Builds the normal appearance of a line annotation (/L with its line endings). PdfLineAppearanceDrawer, a final class, holds that drawing; this handler
 * runs it for the annotation.
 */
public final class LineAppearanceHandler extends PdfContentOperator {
    public LineAppearanceHandler(PdfContext annotation, PdfGraphicsState document) {
        super(annotation, document);
    }

    @Override
    public void generateAppearance() {
        new PdfLineAppearanceDrawer(this.context, this.document).generate();
    }
}
