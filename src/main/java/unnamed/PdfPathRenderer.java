/*
 * Builds the appearance stream for an annotation drawn as paths. It takes the border width, then
 * gathers point lists from the PATH entry, or else from a flat VERTICES list. It grows the
 * annotation rectangle to cover every point plus that width. It then draws the path, or passes it
 * to CloudyOutline when the dictionary from getCaretParent names "C". Once opened, the stream is
 * closed in finally on every exit.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class PdfPathRenderer extends PdfContentOperator {
    public PdfPathRenderer(PdfContext context, PdfGraphicsState graphicsState) {
        super(context, graphicsState);
    }

    @Override
    public final void generateAppearance() {
        float f;
        PdfContext aPContext = this.context;
        PdfAnnotation annotation = (PdfAnnotation) aPContext;
        BorderDictionary borderStyleDictionary = annotation.getBorderStyle();
        if (borderStyleDictionary != null) {
            // A border style dictionary takes priority over the Border array for the width.
            f = borderStyleDictionary.getWidth();
        } else {
            PdfArray borderArray = annotation.getBorder();
            // From the Border array, only a third element that is a number sets the width, so [0 0
            // 3] gives 3. A shorter array or a non-number falls back to 1.
            f = (borderArray.elements.size() < 3 || !(borderArray.getObject(2) instanceof PdfNumber)) ? 1.0f : ((PdfNumber) borderArray.getObject(2)).floatValue();
        }
        PageBounds bbox = annotation.getRectangle();
        // Without a rectangle, nothing is drawn and no stream is opened.
        if (bbox == null) {
            return;
        }
        AttributeSource annotDict = annotation.dictionary;
        ChainableBase base = annotDict.getEntry(AttributeKey.PATH);
        float[][] pathsArray = null;
        if (base instanceof PdfArray) {
            PdfArray pathsArrayEntry = (PdfArray) base;
            int pathsSize = pathsArrayEntry.elements.size();
            float[][] pathsArray2 = new float[pathsSize][];
            // An element that is not an array becomes an empty array, so it adds no points and
            // matches no drawing case below.
            for (int pathIndex = 0; pathIndex < pathsSize; pathIndex++) {
                ChainableBase base2 = pathsArrayEntry.getObject(pathIndex);
                if (base2 instanceof PdfArray) {
                    pathsArray2[pathIndex] = ((PdfArray) base2).toFloatArray();
                } else {
                    pathsArray2[pathIndex] = new float[0];
                }
            }
            pathsArray = pathsArray2;
        }
        if (pathsArray == null) {
            // Fall back to a flat list of x/y pairs.
            ChainableBase base2 = annotDict.getEntry(AttributeKey.VERTICES);
            float[] inkList = null;
            if (base2 instanceof PdfArray) {
                inkList = ((PdfArray) base2).toFloatArray();
            }
            if (inkList != null) {
                int numberOfCoordinates = inkList.length;
                // An odd count drops the last value, so five numbers give two points.
                int coordinateSize = numberOfCoordinates / 2;
                // Each vertex becomes its own two-number entry, so drawing starts with moveTo and
                // joins the rest with lineTo.
                pathsArray = new float[coordinateSize][2];
                for (int coordinatesOffset = 0; coordinatesOffset < coordinateSize; coordinatesOffset++) {
                    float[] array2 = pathsArray[coordinatesOffset];
                    array2[0] = inkList[coordinatesOffset * 2];
                    array2[1] = inkList[(coordinatesOffset * 2) + 1];
                }
            }
        }
        if (pathsArray == null) {
            return;
        }
        float pathXMin = Float.MAX_VALUE;
        float pathYMin = Float.MAX_VALUE;
        float pathXMax = Float.MIN_VALUE;
        float pathYMax = Float.MIN_VALUE;
        int length = pathsArray.length;
        int pathIndex = 0;
        while (pathIndex < length) {
            float[] coordinatesArray = pathsArray[pathIndex];
            pathIndex++;
            // Only whole x/y pairs count, so a six-number curve entry widens the bounds with all
            // three of its pairs, control points included.
            for (int coordinateIndex = 0; coordinateIndex < coordinatesArray.length / 2; coordinateIndex++) {
                float pathX = coordinatesArray[coordinateIndex * 2];
                float pathY = coordinatesArray[(coordinateIndex * 2) + 1];
                pathXMin = Math.min(pathXMin, pathX);
                pathYMin = Math.min(pathYMin, pathY);
                pathXMax = Math.max(pathXMax, pathX);
                pathYMax = Math.max(pathYMax, pathY);
            }
        }
        // The rectangle only grows. Left and top take the smaller of the old value and the minimum
        // minus the width; right and bottom take the larger of the old value and the maximum plus
        // the width. For points with x from 10 to 50, width 2 and an old left of 20, left becomes
        // 8.
        bbox.setLeft(Math.min(pathXMin - f, bbox.left()));
        bbox.setTop(Math.min(pathYMin - f, bbox.top()));
        bbox.setRight(Math.max(pathXMax + f, bbox.right()));
        bbox.setBottom(Math.max(pathYMax + f, bbox.bottom()));
        annotation.setRectangle(bbox);
        AppearanceContentStream appearanceStream = null;
        try {
            appearanceStream = getAppearanceStream(false);
            // Whether the stroke and fill colors were applied is kept and passed on to drawShape.
            boolean isColor = appearanceStream.applyStrokeColor(getColor());
            boolean hasInteriorColor = appearanceStream.applyFillColor(annotation.getColor(AttributeKey.FILL_COLOR));
            PdfContentOperator.applyOpacity(appearanceStream, annotation.getBorderWidth());
            appearanceStream.setBorderLine(f, annotation.getBorderStyle(), annotation.getBorder());
            BorderDictionary caretDict = annotation.getCaretParent();
            if (caretDict != null) {
                AttributeSource dictionary = caretDict.dictionary;
                // The "S" name defaults to "S" when absent, and only "C" takes the cloudy branch,
                // with "I" defaulting to 0.
                String dkey = dictionary.getNameValue(AttributeKey.named("S")) != null ? dictionary.getNameValue(AttributeKey.named("S")) : "S";
                if (dkey.equals("C")) {
                    float dd = dictionary.getFloatValue(AttributeKey.named("I"), 0.0f);
                    float dd2 = f;
                    // aPContext is the same object as annotation, so the cloud starts from the
                    // rectangle just enlarged above.
                    CloudyOutline ce = new CloudyOutline(appearanceStream, dd, dd2, aPContext.getRectangle());
                    ce.drawPolygon(pathsArray);
                    // The cloud's bounds replace the rectangle and become the appearance bounding
                    // box, and the transform translates by the negated offsets.
                    annotation.setRectangle(ce.getBounds());
                    PdfImageDictionary appearanceStreamDict = annotation.getNormalAppearanceStream();
                    appearanceStreamDict.setBoundingBox(ce.getBounds());
                    appearanceStreamDict.setTransform(AffineData.translation(-ce.offsetX, -ce.offsetY));
                    appearanceStream.drawShape(dd2, isColor, hasInteriorColor);
                    // Returning here skips the plain path drawing, and finally still closes the
                    // stream.
                    return;
                }
            }
            for (int i = 0; i < pathsArray.length; i++) {
                float[] coordinatesArray2 = pathsArray[i];
                // An entry of two numbers gives moveTo at index 0 and lineTo elsewhere, six
                // numbers give curveTo, and any other length, empty included, is skipped.
                if (i == 0 && coordinatesArray2.length == 2) {
                    appearanceStream.moveTo(coordinatesArray2[0], coordinatesArray2[1]);
                } else if (coordinatesArray2.length == 2) {
                    appearanceStream.lineTo(coordinatesArray2[0], coordinatesArray2[1]);
                } else if (coordinatesArray2.length == 6) {
                    appearanceStream.curveTo(coordinatesArray2[0], coordinatesArray2[1], coordinatesArray2[2], coordinatesArray2[3], coordinatesArray2[4], coordinatesArray2[5]);
                }
            }
            // The path is closed before drawing, so the last point joins back to the first.
            appearanceStream.closePath();
            appearanceStream.drawShape(f, isColor, hasInteriorColor);
        } catch (IOException e) {
            Log.e("PdfBox-Android", e.getMessage(), e);
        } finally {
            Dispatchers2.closeQuietly(appearanceStream);
        }
    }
}
