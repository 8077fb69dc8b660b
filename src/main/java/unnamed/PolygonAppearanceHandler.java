/*
 * Each generateAppearance call builds a new PdfPathRenderer with this handler's context and
 * document and lets it draw; this class draws nothing itself.
 */
package unnamed;

/**
 * Builds the normal appearance of a polygon annotation (/Path or /Vertices, closed, filled with /IC, cloudy when /BE says so). PdfPathRenderer, a final class, holds that drawing; this handler
 * runs it for the annotation.
 */
public final class PolygonAppearanceHandler extends PdfContentOperator {
    public PolygonAppearanceHandler(PdfContext annotation, PdfGraphicsState document) {
        super(annotation, document);
    }

    @Override
    public void generateAppearance() {
        new PdfPathRenderer(this.context, this.document).generate();
    }
}
