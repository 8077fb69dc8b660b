/*
 * Drives the building of an annotation's normal appearance. generate walks down a chain of
 * overridable methods to drawAppearance, and a subclass draws by overriding one link and writing
 * into the stream that open returns. open finds or creates the form XObject under /AP /N, sets its
 * bounding box to /Rect, makes sure it has a resource dictionary and wraps it in a
 * PdfStreamWriter. The static opacity helpers and drawLineEnding write into a ContentStream that
 * the caller supplies.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds an annotation's appearance (PDAbstractAppearanceHandler): a subclass writes the normal
 * appearance, a form XObject stored as the annotation's /AP /N, through a content stream writer.
 * The normal appearance goes by several names in the handlers; generate and
 * generateNormalAppearance run it, and each name runs the next by default (generateNormalAppearance, generateAppearance, renderContent,
 * drawInkAppearance, drawFittedPaths, drawAppearance), so the one a handler overrides is the one
 * that runs. The stream openers (openStream, openContentStream, getContentStream,
 * getAppearanceStream) all give the writer over the normal appearance, made when the annotation
 * has none, with the annotation's rectangle as its bounding box. drawLineEnding draws the line
 * ending styles of line and polyline annotations.
 */
public class PdfContentOperator {
    /** Endings that are open arrows: the line is pulled back so its end stays under the tip. */
    public static final Set<String> openArrowEndings = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "OpenArrow", "ClosedArrow", "ROpenArrow", "RClosedArrow")));
    /** Endings drawn along the line's angle (arrows, slashes and butts); the rest are symmetric. */
    public static final Set<String> filledArrowEndings = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "OpenArrow", "ClosedArrow", "ROpenArrow", "RClosedArrow", "Butt", "Slash")));
    /** Endings whose shape is closed and so can be filled with the interior colour. */
    public static final Set<String> closedEndings = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "ClosedArrow", "RClosedArrow", "Square", "Circle", "Diamond")));
    /**
     * Thirty degrees in radians: the half angle between each arrow wing and the line.
     */
    static final float ARROW_ANGLE = (float) Math.toRadians(30);

    /**
     * context and annotation hold the same object, so either name reads and writes the one
     * annotation dictionary.
     */
    public final PdfContext context;
    public final PdfContext annotation;
    public final PdfGraphicsState document;

    public PdfContentOperator(PdfContext context, PdfGraphicsState document) {
        this.context = context;
        this.annotation = context;
        this.document = document;
    }

    // ---- the normal appearance, under its names ----

    public void generate() {
        generateNormalAppearance();
    }

    public void generateNormalAppearance() {
        generateAppearance();
    }

    public void generateAppearance() {
        renderContent();
    }

    public void renderContent() {
        drawInkAppearance();
    }

    public void drawInkAppearance() {
        drawFittedPaths();
    }

    public void drawFittedPaths() {
        drawAppearance();
    }

    /** The last of the names: a handler that overrides none of them draws nothing. */
    public void drawAppearance() {
    }

    // ---- colours ----

    /** The annotation's colour (/C), or null when it has none. */
    public PdfColor getColor() {
        return MarkupAnnotation.readColor(annotation.dictionary, AttributeKey.COLOR);
    }

    // ---- the appearance stream ----

    /**
     * The annotation's normal appearance form, made and stored under /AP /N when it has none; its
     * bounding box is set to the annotation's rectangle and it gets a resource dictionary.
     */
    public PdfImageDictionary normalAppearance() {
        PdfImageDictionary form = annotation.getNormalAppearanceStream();
        if (form == null) {
            form = new PdfImageDictionary(document);
            Paint2 appearance = annotation.getAppearance();
            if (appearance == null) {
                appearance = new Paint2();
                annotation.dictionary.setItem(AttributeKey.APPEARANCE, appearance);
            }
            // When /N held a state dictionary with no stream for the current /AS, this replaces
            // that whole dictionary with the single new form.
            appearance.setItem(AttributeKey.N, form.provide());
        }
        // The bounding box is reset on every call, even for a reused form, so it follows the
        // current /Rect; without a /Rect the form keeps its old box.
        PageBounds rect = annotation.getRectangle();
        if (rect != null) {
            form.setColorInfo(rect);
        }
        return form;
    }

    private PdfStreamWriter open(boolean compress) throws IOException {
        PdfImageDictionary form = normalAppearance();
        AttributeSource root = (AttributeSource) form.provide();
        // Any /Resources entry that is not a Paint2 is replaced by an empty one, so the
        // ResourceSet always wraps a dictionary it can add names to.
        ChainableBase resources = root.getItem(AttributeKey.RESOURCES);
        if (!(resources instanceof Paint2)) {
            resources = new Paint2();
            root.setItem(AttributeKey.RESOURCES, resources);
        }
        // A form whose object is a plain dictionary has no stream to write into, so opening it
        // fails here.
        if (!(root instanceof PdfStream)) {
            throw new IOException("the normal appearance is not a stream");
        }
        return new PdfStreamWriter(form, new ResourceSet((Paint2) resources), compress);
    }

    /**
     * The four openers are interchangeable. Each one calls open, so each may create the form and
     * its /AP entry as a side effect.
     */
    public PdfStreamWriter openStream(boolean compress) throws IOException {
        return open(compress);
    }

    public PdfStreamWriter openContentStream(boolean compress) throws IOException {
        return open(compress);
    }

    public PdfStreamWriter getContentStream(boolean compress) throws IOException {
        return open(compress);
    }

    public PdfStreamWriter getAppearanceStream(boolean compress) throws IOException {
        return open(compress);
    }

    // ---- opacity ----

    /**
     * Below full opacity, adds a graphics state with stroke and fill alpha (CA, ca) to the
     * stream's resources and uses it; at 1 or above nothing is written.
     */
    public static void setOpacity(ContentStream stream, float opacity) throws IOException {
        // Example: opacity 0.5 adds a state with CA 0.5 and ca 0.5, so strokes and fills both draw
        // at half strength. At 1.0 no resource is added at all.
        if (opacity < 1.0F) {
            AppearanceContentStream writer = stream.writer();
            Paint2 state = new Paint2();
            state.setItem(AttributeKey.TYPE, AttributeKey.of("ExtGState"));
            state.setItem(AttributeKey.of("CA"), new PdfFloat(opacity));
            state.setItem(AttributeKey.of("ca"), new PdfFloat(opacity));
            // The resource set picks the name under ExtGState from the prefix GS; the stream must
            // use that returned name, not the prefix.
            AttributeKey name = writer.resources.add(AttributeKey.of("ExtGState"), "GS", state);
            writer.setGraphicsState(name);
        }
    }

    public static void applyOpacity(ContentStream stream, float opacity) throws IOException {
        setOpacity(stream, opacity);
    }

    public static void initStream(ContentStream stream, float opacity) throws IOException {
        setOpacity(stream, opacity);
    }

    /**
     * Sets only the alpha values, through setOpacity; no line style is written.
     */
    public static void applyStrokeStyle(ContentStream stream, float opacity) throws IOException {
        setOpacity(stream, opacity);
    }

    // ---- geometry ----

    /**
     * The rectangle a shape is drawn in: the annotation's rectangle less its rect difference
     * (/RD: left, top, right, bottom insets), then inset by half the line width so the stroke stays
     * inside. Null without a rectangle.
     */
    public PageBounds getPaddedBounds(PdfContext shape, float lineWidth) {
        PageBounds rect = shape.getRectangle();
        if (rect == null) {
            return null;
        }
        // The /RD insets apply only to markup annotations, and only when the array has exactly
        // four values; otherwise only half the line width is taken off.
        float[] rd = shape instanceof MarkupAnnotation ? ((MarkupAnnotation) shape).getRectDifference() : null;
        float left = rect.left();
        float lower = rect.top();
        float right = rect.right();
        float upper = rect.bottom();
        if (rd != null && rd.length == 4) {
            left += rd[0];
            upper -= rd[1];
            right -= rd[2];
            lower += rd[3];
        }
        // Example on the x axis: left 10, right 110, /RD left and right insets of 5 and a line
        // width of 2 give left 16, right 104 and a width of 88.
        float half = lineWidth / 2.0F;
        left += half;
        lower += half;
        right -= half;
        upper -= half;
        // Width and height are clamped at 0, so insets larger than the rectangle give an empty box
        // rather than a negative one.
        return new PageBounds(left, lower, Math.max(0.0F, right - left), Math.max(0.0F, upper - lower));
    }

    /** Adds an ellipse inside a box (four Bezier quarter curves) to the path. */
    static void addEllipse(ContentStream stream, float left, float lower, float right, float upper) throws IOException {
        float cx = (left + right) / 2.0F;
        float cy = (lower + upper) / 2.0F;
        float rx = (right - left) / 2.0F;
        float ry = (upper - lower) / 2.0F;
        // The usual constant 4(√2 − 1)/3 for approximating a quarter circle with one cubic Bezier
        // curve, applied as a fraction of each radius.
        float k = 0.55228475F;
        // The path starts at the top middle and runs clockwise through the right, bottom and left
        // midpoints, back to the top.
        stream.moveTo(cx, upper);
        stream.curveTo(cx + rx * k, upper, right, cy + ry * k, right, cy);
        stream.curveTo(right, cy - ry * k, cx + rx * k, lower, cx, lower);
        stream.curveTo(cx - rx * k, lower, left, cy - ry * k, left, cy);
        stream.curveTo(left, cy + ry * k, cx - rx * k, upper, cx, upper);
        stream.closePath();
    }

    /**
     * Draws a line ending at (x, y), pointing along +x (the caller rotates the stream for the
     * line's angle): arrows open or closed (R reverses them), a butt or slash across the line, a
     * square, circle or diamond around the point. end is true for the end of the line, whose
     * arrows point the other way. Closed shapes are filled when hasBackground, everything is
     * stroked when hasStroke.
     */
    public void drawLineEnding(String style, ContentStream stream, float x, float y, float width,
            boolean hasStroke, boolean hasBackground, boolean end) throws IOException {
        // A null style or None returns before drawShape, so the stream is left untouched.
        if (style == null || "None".equals(style)) {
            return;
        }
        // The ending's scale is three line widths, with a floor of 3: width 2 gives 6, and width
        // 0.5 gives 3.
        float size = Math.max(width * 3.0F, 3.0F);
        boolean closed = closedEndings.contains(style);
        switch (style) {
            case "OpenArrow":
            case "ClosedArrow":
            case "ROpenArrow":
            case "RClosedArrow": {
                boolean reverse = style.startsWith("R");
                // At the start an arrow points back along the line, at the end forwards.
                float direction = (end ^ reverse) ? -1.0F : 1.0F;
                // Example for size 6: each wing reaches cos 30° × 18 ≈ 15.6 along the line and sin
                // 30° × 18 = 9 across it. With end false and no R, the wings lie at +15.6, so the
                // tip at (x, y) points toward −x. Either end or R alone flips this, and the two
                // together cancel.
                float dx = (float) (Math.cos(ARROW_ANGLE) * size * 3.0F) * direction;
                float dy = (float) (Math.sin(ARROW_ANGLE) * size * 3.0F);
                stream.moveTo(x + dx, y + dy);
                stream.lineTo(x, y);
                stream.lineTo(x + dx, y - dy);
                // Only the closed arrows close the triangle; an open arrow stays a two-segment
                // polyline.
                if (closed) {
                    stream.closePath();
                }
                break;
            }
            case "Butt":
                // A butt is a perpendicular bar 2 × size long, centred on the point.
                stream.moveTo(x, y - size);
                stream.lineTo(x, y + size);
                break;
            case "Slash": {
                // The slash leans 30° from the perpendicular: for size 6 it runs from (x + 3, y +
                // 5.2) to (x − 3, y − 5.2).
                float dx = (float) (Math.sin(Math.toRadians(30)) * size);
                float dy = (float) (Math.cos(Math.toRadians(30)) * size);
                stream.moveTo(x + dx, y + dy);
                stream.lineTo(x - dx, y - dy);
                break;
            }
            case "Square":
                stream.moveTo(x - size, y - size);
                stream.lineTo(x + size, y - size);
                stream.lineTo(x + size, y + size);
                stream.lineTo(x - size, y + size);
                stream.closePath();
                break;
            case "Circle":
                addEllipse(stream, x - size, y - size, x + size, y + size);
                break;
            case "Diamond":
                stream.moveTo(x - size, y);
                stream.lineTo(x, y + size);
                stream.lineTo(x + size, y);
                stream.lineTo(x, y - size);
                stream.closePath();
                break;
            default:
                // An unrecognised style also returns before drawShape and draws nothing.
                return;
        }
        // Only closed shapes are filled, and only with hasBackground, so an open arrow, butt or
        // slash is never filled.
        stream.writer().drawShape(width, hasStroke, closed && hasBackground);
    }
}
