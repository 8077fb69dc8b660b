/*
 * Builds a PDF content stream in memory. Each drawing method appends its operands and operator as
 * ISO-8859-1 text to a byte buffer, and close moves the buffer into the form's PdfStream, drops
 * any Filter and DecodeParms, and sets Length. The ContentStream getters answer from the form
 * being written, and writer returns this object. The state is the buffer plus two flags: inText
 * keeps BT and ET paired, and closed stops further writes. Every number goes through format, so
 * each operand is finite and written without an exponent.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes the drawing operators of an annotation's appearance (PDAppearanceContentStream) into a
 * form XObject: colours (G/RG/K, g/rg/k), line width (w), dash (d), paths (m l c h re), painting
 * (S f B n), graphics state (q Q cm gs) and text (BT ET Tf Td Tj). The operators are collected and
 * become the form's data on close. The colour setters give false, writing nothing, for a missing
 * or empty colour, so the handler knows not to stroke or fill; the other names of each setter
 * (applyStrokeColor, setStrokingColorOnDemand...) are the same call. As a ContentStream it
 * answers for the form it writes into. AppearanceStream and PdfStreamWriter are this writer
 * under other handlers' names.
 */
public class AppearanceContentStream implements ContentStream {
    public final PdfImageDictionary form;
    public final ResourceSet resources;
    public final boolean compress;
    /**
     * Holds every operator written so far; toByteArray copies it out, and close stores it as the
     * form's data.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * True between BT and ET. beginText and endText check it so text objects never nest or end
     * unopened, and close ends one that is still open.
     */
    private boolean inText;
    private boolean closed;

    public AppearanceContentStream(PdfImageDictionary form, ResourceSet resources, boolean compress) {
        this.form = form;
        this.resources = resources;
        this.compress = compress;
    }

    // ---- content stream of the form ----

    @Override
    public Matrix2 getMetadata() {
        return form.getMetadata();
    }

    @Override
    public PageBounds getTrackInfo() {
        return form.getTrackInfo();
    }

    @Override
    public InputStream openStream() {
        return form.openStream();
    }

    @Override
    public ResourceSet getSubtitleInfo() {
        return resources;
    }

    @Override
    public AppearanceContentStream writer() {
        return this;
    }

    // ---- writing ----

    static String format(float value) {
        // NaN and infinities have no PDF number form, so they are rejected before anything is
        // written.
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a finite number");
        }
        // Whole values print as integers, so 2.0f gives "2". Other values are rounded half-up to
        // five decimals, stripped of trailing zeros and written without an exponent: 0.1f gives
        // "0.1", and 1.234567f gives "1.23457".
        if (value == (long) value) {
            return Long.toString((long) value);
        }
        String text = new java.math.BigDecimal(value).setScale(5, java.math.RoundingMode.HALF_UP).stripTrailingZeros()
                .toPlainString();
        return text.equals("-0") ? "0" : text;
    }

    private void write(String text) throws IOException {
        if (closed) {
            throw new IOException("the appearance stream is closed");
        }
        // ISO-8859-1 gives one byte per char; showText replaces chars above 0xFF with ? before
        // they reach here.
        out.write(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    private void operands(float... values) throws IOException {
        // Each operand is followed by a space, so the operator can be appended directly:
        // operands(10, 20) followed by operator("m") gives "10 20 m" and a line end.
        StringBuilder text = new StringBuilder();
        for (float value : values) {
            text.append(format(value)).append(' ');
        }
        write(text.toString());
    }

    private void operator(String operator) throws IOException {
        write(operator + "\n");
    }

    private boolean color(PdfNumberArray color, boolean stroke) throws IOException {
        if (color == null || color.components.length == 0) {
            return false;
        }
        float[] values = color.components;
        operands(values);
        // The component count picks the device colour space: 1 is gray (G/g), 3 is RGB (RG/rg) and
        // 4 is CMYK (K/k), with stroke picking the upper-case form. For example, [1 0 0] as a fill
        // writes "1 0 0 rg". Any other count throws, with its operands already in the buffer.
        switch (values.length) {
            case 1:
                operator(stroke ? "G" : "g");
                break;
            case 3:
                operator(stroke ? "RG" : "rg");
                break;
            case 4:
                operator(stroke ? "K" : "k");
                break;
            default:
                throw new IOException("a colour of " + values.length + " components has no device colour space");
        }
        return true;
    }

    @Override
    public boolean setStrokeColor(PdfNumberArray color) throws IOException {
        return color(color, true);
    }

    @Override
    public boolean setFillColor(PdfNumberArray color) throws IOException {
        return color(color, false);
    }

    public boolean applyStrokeColor(PdfNumberArray color) throws IOException {
        return color(color, true);
    }

    public boolean applyFillColor(PdfNumberArray color) throws IOException {
        return color(color, false);
    }

    public boolean setStrokingColorOnDemand(PdfNumberArray color) throws IOException {
        return color(color, true);
    }

    public boolean setNonStrokingColorOnDemand(PdfNumberArray color) throws IOException {
        return color(color, false);
    }

    @Override
    public void setLineWidth(float width) throws IOException {
        operands(width);
        operator("w");
    }

    /** The line width, written only when it is not the default 1. */
    public void setLineWidthOnDemand(float width) throws IOException {
        // With a tolerance of 1e-5, a width of 1.000001 counts as the default and writes nothing,
        // while 0.5 writes "0.5 w".
        if (Math.abs(width - 1.0F) >= 1.0E-5F) {
            setLineWidth(width);
        }
    }

    @Override
    public void setDash(float[] pattern) throws IOException {
        setDashPattern(pattern);
    }

    @Override
    public void setDashPattern(float[] pattern) throws IOException {
        // The phase is always 0: [3, 2] writes "[3 2] 0 d", and an empty array writes "[] 0 d",
        // which is a solid line.
        StringBuilder text = new StringBuilder("[");
        for (int i = 0; i < pattern.length; i++) {
            text.append(i == 0 ? "" : " ").append(format(pattern[i]));
        }
        write(text.append("] 0 d\n").toString());
    }

    /**
     * The border of a shape: the dash array of a dashed border style, or the one of the /Border
     * array ([h v width [dash]]) when there is no style, then the width when it is not 1.
     */
    public void setBorderLine(float lineWidth, BorderDictionary borderStyle, PdfArray border) throws IOException {
        // A border style wins over the /Border array even when it is not dashed, so the array's
        // dash is then ignored; the width check runs in every case.
        if (borderStyle != null) {
            if (BorderDictionary.STYLE_DASHED.equals(borderStyle.getStyle())) {
                setDashPattern(borderStyle.getDashStyle());
            }
        } else if (border != null && border.items.size() > 3 && border.getObject(3) instanceof PdfArray) {
            float[] dash = ((PdfArray) border.getObject(3)).toFloatArray();
            if (dash.length > 0) {
                setDashPattern(dash);
            }
        }
        setLineWidthOnDemand(lineWidth);
    }

    @Override
    public void moveTo(float x, float y) throws IOException {
        operands(x, y);
        operator("m");
    }

    @Override
    public void lineTo(float x, float y) throws IOException {
        operands(x, y);
        operator("l");
    }

    @Override
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) throws IOException {
        operands(x1, y1, x2, y2, x3, y3);
        operator("c");
    }

    /** A curve whose first control point is the current point (v). */
    public void curveTo2(float x2, float y2, float x3, float y3) throws IOException {
        operands(x2, y2, x3, y3);
        operator("v");
    }

    @Override
    public void closePath() throws IOException {
        operator("h");
    }

    public void addRect(float x, float y, float width, float height) throws IOException {
        operands(x, y, width, height);
        operator("re");
    }

    @Override
    public void stroke() throws IOException {
        operator("S");
    }

    @Override
    public void fill() throws IOException {
        operator("f");
    }

    public void fillAndStroke() throws IOException {
        operator("B");
    }

    /** Intersects the clip with the current path (W n). */
    public void clip() throws IOException {
        // W marks the path for clipping and n ends it without painting; both are written because W
        // alone does not end the path.
        operator("W");
        operator("n");
    }

    public void endPath() throws IOException {
        operator("n");
    }

    /**
     * Paints the current path: filled and stroked, stroked or filled as the colours were set; a
     * line thinner than 1e-5 is not stroked; with neither the path is only ended.
     */
    public void drawShape(float lineWidth, boolean hasStroke, boolean hasFill) throws IOException {
        // A width below 1e-5, such as 0, cancels the stroke, so (0, true, true) only fills and (0,
        // true, false) only ends the path with n.
        boolean resolvedStroke = hasStroke && lineWidth >= 1.0E-5F;
        if (hasFill && resolvedStroke) {
            fillAndStroke();
        } else if (resolvedStroke) {
            stroke();
        } else if (hasFill) {
            fill();
        } else {
            endPath();
        }
    }

    @Override
    public void saveState() throws IOException {
        operator("q");
    }

    @Override
    public void restoreState() throws IOException {
        operator("Q");
    }

    @Override
    public void concatenate(Matrix2 matrix) throws IOException {
        float[] v = matrix.values;
        // Entries 0, 1, 3, 4, 6 and 7 of the 3x3 values become the six cm operands; entries 2, 5
        // and 8 are never written.
        operands(v[0], v[1], v[3], v[4], v[6], v[7]);
        operator("cm");
    }

    /** Uses the graphics state parameters in the resources under name. */
    public void setGraphicsState(AttributeKey name) throws IOException {
        write("/" + name.name + " gs\n");
    }

    public void beginText() throws IOException {
        if (inText) {
            throw new IOException("BT inside a text object");
        }
        inText = true;
        operator("BT");
    }

    public void endText() throws IOException {
        if (!inText) {
            throw new IOException("ET outside a text object");
        }
        inText = false;
        operator("ET");
    }

    public void setFont(AttributeKey fontName, float size) throws IOException {
        write("/" + fontName.name + " " + format(size) + " Tf\n");
    }

    public void newLineAtOffset(float tx, float ty) throws IOException {
        operands(tx, ty);
        operator("Td");
    }

    /** Shows text as a literal string, with the characters \ ( ) and line ends escaped. */
    public void showText(String text) throws IOException {
        StringBuilder literal = new StringBuilder("(");
        for (char c : text.toCharArray()) {
            // Backslash and both parentheses are escaped so the literal string ends only at the
            // final ")". CR and LF become \r and \n, so no raw line break enters the string.
            if (c == '\\' || c == '(' || c == ')') {
                literal.append('\\').append(c);
            } else if (c == '\n') {
                literal.append("\\n");
            } else if (c == '\r') {
                literal.append("\\r");
            } else if (c > 0xFF) {
                // Chars above 0xFF have no single byte in this encoding and are written as ?, so
                // "a(b)é€" becomes "(a\(b\)é?) Tj".
                literal.append('?');
            } else {
                literal.append(c);
            }
        }
        write(literal.append(") Tj\n").toString());
    }

    /** The operators written so far. */
    public byte[] toByteArray() {
        return out.toByteArray();
    }

    /** Stores the operators as the form's data (unfiltered) and ends the writing. */
    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        // An open text object is ended first so the stored data is well-formed. This has to run
        // before closed is set, because endText writes through write.
        if (inText) {
            endText();
        }
        closed = true;
        byte[] data = out.toByteArray();
        ChainableBase root = form.streamWrapper.root;
        // Only a PdfStream root can hold the data; anything else throws, and since closed is
        // already true, the writer cannot be used after that failure.
        if (root instanceof PdfStream) {
            PdfStream stream = (PdfStream) root;
            stream.encoded = data;
            // The data is stored raw, so any Filter and DecodeParms left from earlier content are
            // removed; otherwise readers would try to decode plain text. Length is set to the raw
            // byte count.
            stream.remove(AttributeKey.of("Filter"));
            stream.remove(AttributeKey.of("DecodeParms"));
            stream.setInt(AttributeKey.of("Length"), data.length);
        } else {
            throw new IOException("the appearance form has no stream to write into");
        }
    }
}
