/*
 * Builds the appearance stream of a shape annotation that has a border. It works out the line
 * width, then sets the stroke and fill colours, the opacity and the border line settings. It then
 * either traces a cloudy outline, which also replaces the annotation's rectangle and re-maps its
 * appearance, or adds a rectangle from the padded bounds. Last, it strokes and/or fills the path.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class PdfContentWriter extends PdfContentOperator {

    public PdfContentWriter(PdfContext pdfContext, PdfGraphicsState pdfGraphicsState) {
        super(pdfContext, pdfGraphicsState);
    }

    @Override
    public final void renderContent() {
        // The width comes from the border style dictionary when one exists, otherwise from the
        // Border array, otherwise it is 1.
        float lineWidth;
        PdfContext context = this.context;
        MarkupAnnotation markupAnnotation = (MarkupAnnotation) context;
        BorderDictionary borderStyle = markupAnnotation.getBorderStyle();
        if (borderStyle != null) {
            lineWidth = borderStyle.getWidth();
        } else {
            float width = 1.0f;
            PdfArray border = markupAnnotation.getBorder();
            // In a PDF Border array the third element is the width; a shorter array or a
            // non-number in that slot keeps the default of 1.
            if (border.items.size() >= 3) {
                ChainableBase widthEntry = border.getObject(2);
                if (widthEntry instanceof PdfNumber) {
                    width = ((PdfNumber) widthEntry).floatValue();
                }
            }
            lineWidth = width;
        }
        ShapeAnnotation shapeAnnotation = (ShapeAnnotation) context;
        AppearanceStream stream = null;
        try {
            try {
                stream = getContentStream(false);
                // Each flag records whether a colour was set, and both flags are passed to
                // drawShape to choose between stroking and filling.
                boolean hasStroke = stream.setStrokingColorOnDemand(getColor());
                shapeAnnotation.getClass();
                boolean hasFill = stream.setNonStrokingColorOnDemand(shapeAnnotation.getColorEntry(AttributeKey.FILL_COLOR));
                PdfContentOperator.setOpacity(stream, shapeAnnotation.getConstantOpacity());
                stream.setBorderLine(lineWidth, shapeAnnotation.getBorderStyle(), shapeAnnotation.getBorder());
                BorderDictionary borderEffect = shapeAnnotation.getBorderEffect();
                PageBounds pageBounds = null;
                if (borderEffect != null) {
                    AttributeSource effectAttributes = borderEffect.dictionary;
                    // A missing border effect style counts as S; only C selects the cloudy
                    // outline, and any other name draws a plain rectangle.
                    String style = effectAttributes.getNameAsString(AttributeKey.of("S"));
                    if (style == null) {
                        style = "S";
                    }
                    if (style.equals("C")) {
                        CloudyBorder cloudyBorder = new CloudyBorder(stream, effectAttributes.getFloat(AttributeKey.of("I"), 0.0f), lineWidth, context.getRectangle());
                        cloudyBorder.createCloudyRectangle(shapeAnnotation.getRectDifference());
                        // The cloud's extent can differ from the old rectangle, so the
                        // annotation's rectangle and rect difference are replaced with the
                        // cloud's. The normal appearance gets that rectangle and a translation by
                        // the negative cloud origin so that drawing coordinates line up.
                        shapeAnnotation.setRectangle(cloudyBorder.getRectangle());
                        shapeAnnotation.setRectDifference(cloudyBorder.getRectDifference());
                        PdfImageDictionary pdfImageDictionary = shapeAnnotation.getNormalAppearance();
                        pdfImageDictionary.setColorInfo(cloudyBorder.getRectangle());
                        pdfImageDictionary.setMatrix(AffineData.translation(-cloudyBorder.originX, -cloudyBorder.originY));
                    } else {
                        pageBounds = getPaddedBounds(shapeAnnotation, lineWidth);
                    }
                } else {
                    pageBounds = getPaddedBounds(shapeAnnotation, lineWidth);
                }
                // pageBounds stays null only on the cloudy path, where CloudyBorder, built on the
                // same stream, supplies the outline.
                if (pageBounds != null) {
                    stream.addRect(pageBounds.left(), pageBounds.top(), pageBounds.width(), pageBounds.height());
                }
                stream.drawShape(lineWidth, hasStroke, hasFill);
            } catch (IOException e) {
                // An IOException is logged, not rethrown; the finally block still closes the
                // stream.
                Log.e("PdfBox-Android", e.getMessage(), e);
            }
        } finally {
            Dispatchers2.closeQuietly(stream);
        }
    }
}
