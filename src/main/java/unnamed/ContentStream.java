/*
 * Gives every content stream the same drawing API through default methods. Each method calls
 * writer() afresh and forwards to it, so an implementation needs only writer() and the four
 * getters.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * A content stream (PDContentStream): the form XObject or appearance that holds drawing
 * operators, with its matrix (getMetadata), bounding box (getTrackInfo), data (openStream) and
 * resources (getSubtitleInfo). The operators are written through writer(): an appearance writer
 * (AppearanceContentStream) is a content stream that answers for the form it writes into and is
 * its own writer; a form read from a file has no writer open, so writing to it fails with
 * IllegalStateException. close ends the writing (a no-op when nothing is being written).
 */
public interface ContentStream extends Closeable {
    Matrix2 getMetadata();

    PageBounds getTrackInfo();

    InputStream openStream();

    ResourceSet getSubtitleInfo();

    default AppearanceContentStream writer() {
        // Default for read-only streams; an implementation that writes must override it.
        throw new IllegalStateException("this content stream is not open for writing");
    }

    /**
     * Empty by default, so read-only streams can sit in try-with-resources without any effect.
     */
    @Override
    default void close() throws IOException {
    }

    default boolean setStrokeColor(PdfNumberArray color) throws IOException {
        // Passes the writer's boolean result through unchanged.
        return writer().setStrokeColor(color);
    }

    default boolean setFillColor(PdfNumberArray color) throws IOException {
        return writer().setFillColor(color);
    }

    default void setLineWidth(float width) throws IOException {
        writer().setLineWidth(width);
    }

    /**
     * setDash and setDashPattern make the same call under two names.
     */
    default void setDash(float[] pattern) throws IOException {
        writer().setDashPattern(pattern);
    }

    default void setDashPattern(float[] pattern) throws IOException {
        writer().setDashPattern(pattern);
    }

    default void moveTo(float x, float y) throws IOException {
        writer().moveTo(x, y);
    }

    default void lineTo(float x, float y) throws IOException {
        writer().lineTo(x, y);
    }

    default void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) throws IOException {
        writer().curveTo(x1, y1, x2, y2, x3, y3);
    }

    default void closePath() throws IOException {
        writer().closePath();
    }

    default void stroke() throws IOException {
        writer().stroke();
    }

    default void fill() throws IOException {
        writer().fill();
    }

    /**
     * PDF requires the q and Q operators to balance, so each saveState needs a matching
     * restoreState later in the same stream.
     */
    default void saveState() throws IOException {
        writer().saveState();
    }

    default void restoreState() throws IOException {
        writer().restoreState();
    }

    /**
     * Combines the matrix with the current transform rather than replacing it.
     */
    default void concatenate(Matrix2 matrix) throws IOException {
        writer().concatenate(matrix);
    }
}
