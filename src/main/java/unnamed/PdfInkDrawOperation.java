/*
 * Draws the appearance of an ink annotation. It grows the annotation's bounds to cover its quad
 * points plus half the stroke width, then strokes one line for each group of eight values into a
 * content stream with the annotation's opacity, color, dash and width.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class PdfInkDrawOperation extends PdfContentOperator {
   @Override
   public final void drawInkAppearance() {
      // The inherited annotation field is cast to an ink annotation.
      InkAnnotation annotation = (InkAnnotation)this.annotation;
      PageBounds bounds = annotation.getBounds();
      // Nothing is drawn without bounds, quad points and a color with at least one component.
      if (bounds != null) {
         float[] points = annotation.getQuadPoints();
         if (points != null) {
            LineStyle style = LineStyle.of(annotation, annotation.getBorder());
            PdfColor color = annotation.getColor(AttributeKey.COLOR);
            if (color != null && color.getComponents().length != 0) {
               // A zero line width is replaced by 1.5 for both the bounds growth and the stroke.
               if (Float.compare(style.lineWidth, 0.0F) == 0) {
                  style.lineWidth = 1.5F;
               }

               float minX = Float.MAX_VALUE;
               float minY = Float.MAX_VALUE;
               float maxX = Float.MIN_VALUE;
               float maxY = Float.MIN_VALUE;

               // Scans the points as x, y pairs for their bounding box; with an odd count, the
               // last value is ignored.
               for (int i = 0; i < points.length / 2; ++i) {
                  float x = points[i * 2];
                  float y = points[i * 2 + 1];
                  minX = Math.min(minX, x);
                  minY = Math.min(minY, y);
                  maxX = Math.max(maxX, x);
                  maxY = Math.max(maxY, y);
               }

               // Grows the existing bounds by half the line width around the points and never
               // shrinks them. Example: width 2 and minX 10 give a left edge of at most 9.
               // PageBounds.setTop writes the lower y and setBottom the upper y.
               bounds.setLeft(Math.min(minX - style.lineWidth / 2.0F, bounds.getLeft()));
               bounds.setTop(Math.min(minY - style.lineWidth / 2.0F, bounds.getBottom()));
               bounds.setRight(Math.max(style.lineWidth / 2.0F + maxX, bounds.getRight()));
               bounds.setBottom(Math.max(style.lineWidth / 2.0F + maxY, bounds.getTop()));
               annotation.setBounds(bounds);
               // Starts as null so that the finally block also runs when opening the stream
               // throws.
               ContentStream stream = null;

               try {
                  stream = this.openContentStream(false);
                  PdfContentOperator.setOpacity(stream, annotation.getOpacity());
                  stream.setStrokeColor(color);
                  float[] dash = style.dashPattern;
                  if (dash != null) {
                     stream.setDash(dash);
                  }

                  stream.setLineWidth(style.lineWidth);

                  // Each group of 8 values holds four points; one line is drawn per group.
                  for (int quad = 0; quad < points.length / 8; ++quad) {
                     int base = quad * 8;
                     // The start of the line lies on the way from the point at base + 4 toward the
                     // point at base, at half their distance minus the line width. Example: points
                     // (10, 0) and (0, 0) with width 1.5 give length 10, offset 3.5 and a start at
                     // (3.5, 0).
                     float startLength = (float)Math.sqrt(
                        Math.pow(points[base] - points[base + 4], 2.0) + Math.pow(points[base + 1] - points[base + 5], 2.0));
                     float startX = points[base + 4];
                     float startY = points[base + 5];
                     // Coincident points keep the start at base + 4 and avoid dividing by zero.
                     if (Float.compare(startLength, 0.0F) != 0) {
                        float offset = startLength / 2.0F - style.lineWidth;
                        startX += (points[base] - points[base + 4]) / startLength * offset;
                        startY += (points[base + 1] - points[base + 5]) / startLength * offset;
                     }

                     // The end is found the same way, moving from the point at base + 6 toward the
                     // point at base + 2.
                     float endLength = (float)Math.sqrt(
                        Math.pow(points[base + 2] - points[base + 6], 2.0) + Math.pow(points[base + 3] - points[base + 7], 2.0));
                     float endX = points[base + 6];
                     float endY = points[base + 7];
                     if (Float.compare(endLength, 0.0F) != 0) {
                        float offset = endLength / 2.0F - style.lineWidth;
                        endX += (points[base + 2] - points[base + 6]) / endLength * offset;
                        endY += (points[base + 3] - points[base + 7]) / endLength * offset;
                     }

                     stream.moveTo(startX, startY);
                     stream.lineTo(endX, endY);
                  }

                  // All the segments are stroked together after the loop.
                  stream.stroke();
               } catch (IOException e) {
                  Log.e("PdfBox-Android", e.getMessage(), e);
                  return;
               } finally {
                  Dispatchers2.closeQuietly(stream);
               }
            }
         }
      }
   }

   public PdfInkDrawOperation(PdfContext context, PdfGraphicsState state) {
      super(context, state);
   }
}
