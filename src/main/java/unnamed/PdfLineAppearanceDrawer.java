/*
 * Generates the appearance stream for a PDF line annotation from its coordinate array. It widens
 * the annotation rectangle to hold the line and its endings, strokes the polyline through the
 * points, then draws the start and end line-ending shapes in local coordinates placed by a
 * transform. Nothing is drawn without a rectangle, with fewer than two points, without a stroke
 * colour, or with zero width.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.Set;

public final class PdfLineAppearanceDrawer extends PdfContentOperator {
   public PdfLineAppearanceDrawer(PdfContext context, PdfGraphicsState graphicsState) {
      super(context, graphicsState);
   }

   @Override
   public final void drawAppearance() {
      PdfAnnotation annotation = (PdfAnnotation)this.annotation;
      PageBounds bounds = annotation.getRectDiff();
      if (bounds != null) {
         ChainableBase lineValue = annotation.dictionary.lookup(AttributeKey.LINE);
         float[] points;
         if (lineValue instanceof PdfArray) {
            points = ((PdfArray)lineValue).toFloatArray();
         } else {
            points = null;
         }

         // At least four numbers are needed for one segment; an odd count leaves the last number
         // unused because points are read in pairs.
         if (points != null && points.length >= 4) {
            LineMetrics metrics = LineMetrics.compute(annotation, annotation.getBorderStyle());
            ColorModel color = annotation.getColor(AttributeKey.COLOR);
            if (color != null && color.components().length != 0 && Float.compare(metrics.width, 0.0F) != 0) {
               float minX = Float.MAX_VALUE;
               float minY = Float.MAX_VALUE;
               float maxX = Float.MIN_VALUE;
               float maxY = Float.MIN_VALUE;

               int i;
               // Bounding box of all points, used only to grow the rectangle.
               for(i = 0; i < points.length / 2; ++i) {
                  float x = points[i * 2];
                  float y = points[i * 2 + 1];
                  minX = Math.min(minX, x);
                  minY = Math.min(minY, y);
                  maxX = Math.max(maxX, x);
                  maxY = Math.max(maxY, y);
               }

               // Grow the rectangle so the line endings around the points still fit.
               float edge = Math.min(minX - metrics.width * 10.0F, bounds.left());
               bounds.setLeft(edge);
               edge = Math.min(minY - metrics.width * 10.0F, bounds.top());
               bounds.setTop(edge);
               edge = Math.max(maxX + metrics.width * 10.0F, bounds.right());
               bounds.setRight(edge);
               edge = Math.max(maxY + metrics.width * 10.0F, bounds.bottom());
               bounds.setBottom(edge);
               annotation.setRectDiff(bounds);
               ContentStream stream = null;

               try {
                  stream = this.openContentStream(false);
                  // The results of setting the stroke and fill colours are passed on to each
                  // drawLineEnding call.
                  boolean strokeColorSet = stream.setStrokeColor(color);
                  applyStrokeStyle(stream, annotation.getBorderWidth());
                  boolean fillColorSet = stream.setFillColor(annotation.getColor(AttributeKey.FILL_COLOR));
                  float[] dashArray = metrics.dashArray;
                  if (dashArray != null) {
                     stream.setDashPattern(dashArray);
                  }

                  stream.setLineWidth(metrics.width);

                  for(i = 0; i < points.length / 2; ++i) {
                     float x = points[i * 2];
                     float y = points[i * 2 + 1];
                     Set openEndings = openArrowEndings;
                     // For an open-arrow start, the first point moves one line width toward the
                     // second: from (0,0) toward (3,4), length 5 and width 2 give (1.2,1.6). A
                     // zero length leaves the point in place, avoiding division by zero.
                     if (i == 0) {
                        if (openEndings.contains(annotation.getLineEndingStart())) {
                           float nextX = points[2];
                           float nextY = points[3];
                           float length = (float)Math.sqrt(Math.pow((double)(x - nextX), 2.0D) + Math.pow((double)(y - nextY), 2.0D));
                           if (Float.compare(length, 0.0F) != 0) {
                              x += (nextX - x) / length * metrics.width;
                              y += (nextY - y) / length * metrics.width;
                           }
                        }

                        stream.moveTo(x, y);
                     } else {
                        // The last point is pulled back the same way, toward the second-to-last
                        // point at points[length - 4], points[length - 3].
                        if (i == points.length / 2 - 1 && openEndings.contains(annotation.getLineEndingEnd())) {
                           float previousX = points[points.length - 4];
                           float previousY = points[points.length - 3];
                           float length = (float)Math.sqrt(Math.pow((double)(previousX - x), 2.0D) + Math.pow((double)(previousY - y), 2.0D));
                           if (Float.compare(length, 0.0F) != 0) {
                              x -= (x - previousX) / length * metrics.width;
                              y -= (y - previousY) / length * metrics.width;
                           }
                        }

                        stream.lineTo(x, y);
                     }
                  }

                  stream.stroke();
                  // Endings are drawn after the line is stroked, each in a coordinate system whose
                  // origin is the line's end point.
                  boolean noStartEnding = "None".equals(annotation.getLineEndingStart());
                  Set filledEndings = filledArrowEndings;
                  if (!noStartEnding) {
                     float nextX = points[2];
                     float nextY = points[3];
                     float startX = points[0];
                     float startY = points[1];
                     // Saving and restoring the graphics state confines the start transform, so it
                     // does not add to the end ending's transform.
                     stream.saveState();
                     if (filledEndings.contains(annotation.getLineEndingStart())) {
                        // Filled endings are rotated by atan2 of the first segment so they point
                        // along the line; other styles are only translated.
                        stream.concatenate(Matrix2.rotateAt(Math.atan2((double)(nextY - startY), (double)(nextX - startX)), startX, startY));
                     } else {
                        stream.concatenate(Matrix2.translate(startX, startY));
                     }

                     String startStyle = annotation.getLineEndingStart();
                     float lineWidth = metrics.width;
                     drawLineEnding(startStyle, stream, 0.0F, 0.0F, lineWidth, fillColorSet, strokeColorSet, false);
                     stream.restoreState();
                  }

                  if (!"None".equals(annotation.getLineEndingEnd())) {
                     float previousX = points[points.length - 4];
                     float previousY = points[points.length - 3];
                     float endX = points[points.length - 2];
                     float endY = points[points.length - 1];
                     if (filledEndings.contains(annotation.getLineEndingEnd())) {
                        // Rotation here uses the last segment's direction, from the second-to-last
                        // point to the end point.
                        stream.concatenate(Matrix2.rotateAt(Math.atan2((double)(endY - previousY), (double)(endX - previousX)), endX, endY));
                     } else {
                        stream.concatenate(Matrix2.translate(endX, endY));
                     }

                     drawLineEnding(annotation.getLineEndingEnd(), stream, 0.0F, 0.0F, metrics.width, fillColorSet, strokeColorSet, true);
                  }
               } catch (IOException e) {
                  // Write errors are logged, not thrown, and the finally block closes the stream
                  // whether or not drawing finished.
                  Log.e("PdfBox-Android", e.getMessage(), e);
               } finally {
                  Dispatchers2.closeQuietly(stream);
               }

            }
         }
      }
   }
}
