/*
 * Turns one page into an ARGB bitmap. render sizes the bitmap from the crop box, rotation and
 * scale, builds the base matrix from PDF points to pixels, and passes the page's content to run.
 * run splits the content into operands and operators and feeds each operator to operate, which
 * changes the current State, extends the current Path, or paints through paintPath, drawXObject,
 * drawImage and showText. q and Q keep the State stack and the Canvas save stack in step, and form
 * XObjects recurse into run with their own resources and a raised floor. Fonts are read once per
 * dictionary and cached by identity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The built-in PDF page renderer (used when the platform renderers give nothing): runs a page's
 * content stream on an Android Canvas. It draws paths (fill, stroke, clip; even-odd too), colours
 * in the device gray, RGB and CMYK spaces and in ICC-based, indexed and separation spaces
 * (approximated through their component count or alternate), line styles, constant alpha from
 * graphics states, form XObjects, images (JPEG through BitmapFactory, raw samples of 1 to 8 bits,
 * image masks) and text, drawn with a system typeface chosen from the font's name at the font's
 * widths (an embedded font program is not used; invisible text, as in scanned pages, is not
 * drawn). Shadings and patterns are not painted.
 */
public final class PdfPageRenderer {
    /** Renders the page at a 0-based index at scale pixels per point, on white. */
    public static Bitmap render(PdfGraphicsState document, float scale, int pageIndex) throws IOException {
        // The index is used as given; this method does no bounds check of its own.
        PdfPageRef page = document.getPages().get(pageIndex);
        return render(page, scale);
    }

    public static Bitmap render(PdfPageRef page, float scale) throws IOException {
        // The size comes from the crop box, not the media box, and each side is at least one point
        // and one pixel, so a degenerate box still yields a 1x1 bitmap.
        PageBounds box = page.pageBox();
        int rotation = page.getRotation();
        float widthPt = Math.max(box.width(), 1f);
        float heightPt = Math.max(box.height(), 1f);
        // A quarter turn swaps the sides: a 612 by 792 box at scale 2 and rotation 90 gives a
        // bitmap 1584 wide and 1224 high.
        boolean swap = rotation == 90 || rotation == 270;
        int width = Math.max(1, Math.round((swap ? heightPt : widthPt) * scale));
        int height = Math.max(1, Math.round((swap ? widthPt : heightPt) * scale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Device space: PDF points (y up, origin at the box's lower left) to pixels (y down),
        // turned clockwise by the page's rotation.
        Matrix base = new Matrix();
        // The steps run in order: shift the box's corner to the origin, scale to pixels with y
        // flipped, then shift down by the scaled height. For a 612 by 792 box at the origin and
        // scale 1, the point (0, 0) lands on pixel (0, 792) and (0, 792) lands on (0, 0).
        base.setTranslate(-box.left(), -box.top());
        base.postScale(scale, -scale);
        base.postTranslate(0, heightPt * scale);
        // Rotating about the pixel origin leaves the page at negative coordinates, and each
        // translation moves it back onto the bitmap. For 90 degrees, pixel (x, y) goes to (−y, x)
        // and then to (heightPt·scale − y, x).
        if (rotation != 0) {
            base.postRotate(rotation);
            if (rotation == 90) {
                base.postTranslate(heightPt * scale, 0);
            } else if (rotation == 180) {
                base.postTranslate(widthPt * scale, heightPt * scale);
            } else if (rotation == 270) {
                base.postTranslate(0, widthPt * scale);
            }
        }
        // The clip is set before any canvas save, so no later restore removes it.
        canvas.clipRect(0, 0, width, height);
        PdfPageRenderer renderer = new PdfPageRenderer(canvas, base);
        // Depth 0 is the page's own content; drawXObject raises the depth for nested forms.
        renderer.run(page.getContents(), page.getResources(), 0);
        return bitmap;
    }

    /** The graphics state: what q saves and Q restores. */
    static final class State {
        final Matrix ctm = new Matrix();
        int fillColor = Color.BLACK;
        int strokeColor = Color.BLACK;
        /**
         * fillComponents and strokeComponents set how many operands sc/scn and SC/SCN read.
         * fillSpace and strokeSpace are the spaces those operands are read in, and they are null
         * after g, rg, k and their stroking forms.
         */
        int fillComponents = 1;
        int strokeComponents = 1;
        ChainableBase fillSpace;
        ChainableBase strokeSpace;
        float fillAlpha = 1f;
        float strokeAlpha = 1f;
        float lineWidth = 1f;
        int cap;
        int join;
        float miter = 10f;
        /**
         * null means a solid line; the d operator stores null for an empty array.
         */
        float[] dash;
        float dashPhase;
        // Text state.
        float charSpacing;
        float wordSpacing;
        float horizontalScale = 1f;
        float leading;
        float fontSize = 12f;
        float rise;
        /**
         * The Tr value: 3 and 7 draw nothing, 1 and 5 stroke, 2 and 6 fill and stroke, and every
         * other value fills (see showText).
         */
        int renderMode;
        FontInfo font;

        /**
         * ctm is copied into a new Matrix because cm changes it in place. dash, the spaces and the
         * font are shared references; paintPath clones dash before scaling it, so the saved copy
         * is not changed.
         */
        State copy() {
            State s = new State();
            s.ctm.set(this.ctm);
            s.fillColor = this.fillColor;
            s.strokeColor = this.strokeColor;
            s.fillComponents = this.fillComponents;
            s.strokeComponents = this.strokeComponents;
            s.fillSpace = this.fillSpace;
            s.strokeSpace = this.strokeSpace;
            s.fillAlpha = this.fillAlpha;
            s.strokeAlpha = this.strokeAlpha;
            s.lineWidth = this.lineWidth;
            s.cap = this.cap;
            s.join = this.join;
            s.miter = this.miter;
            s.dash = this.dash;
            s.dashPhase = this.dashPhase;
            s.charSpacing = this.charSpacing;
            s.wordSpacing = this.wordSpacing;
            s.horizontalScale = this.horizontalScale;
            s.leading = this.leading;
            s.fontSize = this.fontSize;
            s.rise = this.rise;
            s.renderMode = this.renderMode;
            s.font = this.font;
            return s;
        }
    }

    /** A font as the renderer uses it: its typeface, widths, code length and Unicode mapping. */
    static final class FontInfo {
        Typeface typeface = Typeface.DEFAULT;
        /**
         * When set, shown strings are read as two-byte big-endian codes; font sets it for Type0
         * fonts.
         */
        boolean twoByte;
        /**
         * widths[i] is the width, in thousandths of the text size, of code firstChar + i.
         */
        int firstChar;
        float[] widths;
        /**
         * −1 means no default width; Type0 fonts set it from DW, which defaults to 1000.
         */
        float defaultWidth = -1f;
        Map<Integer, Float> cidWidths;
        Map<Integer, String> toUnicode;
    }

    final Canvas canvas;
    final Matrix base;
    /**
     * The current graphics state. q pushes a copy onto stack and Q pops one back, each paired with
     * a canvas save or restore so that the clip follows the state.
     */
    State state = new State();
    final ArrayDeque<State> stack = new ArrayDeque<>();
    /**
     * The path under construction, in user space; paintPath transforms a copy into device space
     * and then starts a new path.
     */
    Path path = new Path();
    /** The path's current point and the start of its current subpath, in user space. */
    float currentX;
    float currentY;
    float startX;
    float startY;
    /** Q does not pop below this depth (a form XObject's own state stays with it). */
    int floor;
    /**
     * Set by W (1, nonzero winding) or W* (2, even-odd). The next painting operator applies it
     * after painting and then clears it.
     */
    int pendingClip;
    /**
     * The text matrix and the text line matrix. nextLine and Tm set both, while showText and the
     * TJ adjustments move only textMatrix.
     */
    final Matrix textMatrix = new Matrix();
    final Matrix lineMatrix = new Matrix();
    /**
     * Keyed by dictionary identity, so two distinct dictionaries with equal entries are read
     * separately; the cache lives as long as this renderer, which draws one page.
     */
    final Map<Object, FontInfo> fonts = new IdentityHashMap<>();
    /**
     * One Paint is reused by every drawing call, and each caller resets it before setting its own
     * style.
     */
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    PdfPageRenderer(Canvas canvas, Matrix base) {
        this.canvas = canvas;
        this.base = base;
    }

    /** Runs content with resources; depth limits form XObjects drawing each other. */
    void run(byte[] content, PdfResources resources, int depth) throws IOException {
        PdfParser parser = new PdfParser(content);
        // Tokens that are not operator strings collect here until the next operator uses them; the
        // list is cleared after every operator, whether or not that operator succeeded.
        List<Object> operands = new ArrayList<>();
        while (true) {
            Object token;
            try {
                token = parser.nextToken();
            } catch (IOException | RuntimeException e) {
                // A damaged rest of the content: what was drawn stays.
                return;
            }
            // A null token is the end of the content.
            if (token == null) {
                return;
            }
            if (token instanceof String) {
                String op = (String) token;
                if ("BI".equals(op)) {
                    Object dict = parser.nextToken();
                    Object data = parser.nextToken();
                    // The parser is expected to give the image dictionary and then its data; if
                    // either has another type, the casts throw and the catch skips the image.
                    try {
                        drawInlineImage((Paint2) dict, ((PdfString) data).bytes, resources);
                    } catch (RuntimeException ignored) {
                    }
                } else {
                    try {
                        operate(op, operands, resources, depth);
                    } catch (RuntimeException e) {
                        // An operator with bad operands is skipped.
                    }
                }
                operands.clear();
            } else {
                operands.add(token);
            }
        }
    }

    /**
     * Missing operands and operands that are not numbers read as 0, so an operator short of
     * operands still runs with zeros: w with no operand sets a zero line width.
     */
    static float num(List<Object> operands, int index) {
        Object value = index < operands.size() ? operands.get(index) : null;
        return value instanceof PdfNumber ? ((PdfNumber) value).floatValue() : 0f;
    }

    void operate(String op, List<Object> o, PdfResources resources, int depth) throws IOException {
        switch (op) {
            // Graphics state.
            case "q":
                // The state copy and the canvas save are pushed together so that Q can undo both;
                // the clip lives only in the canvas.
                this.stack.push(this.state.copy());
                this.canvas.save();
                break;
            case "Q":
                // Pops only above floor. Inside a form, a stray Q cannot restore the state or clip
                // of the content that called the form; on the page, where floor is 0, a Q with
                // nothing saved is ignored.
                if (this.stack.size() > this.floor) {
                    this.state = this.stack.pop();
                    this.canvas.restore();
                }
                break;
            case "cm": {
                // The new matrix is composed so that a point goes through the cm matrix first and
                // then through the old CTM, since Android's postConcat(a) turns m into a × m.
                Matrix m = matrix(num(o, 0), num(o, 1), num(o, 2), num(o, 3), num(o, 4), num(o, 5));
                m.postConcat(this.state.ctm);
                this.state.ctm.set(m);
                break;
            }
            case "w":
                this.state.lineWidth = num(o, 0);
                break;
            case "J":
                this.state.cap = (int) num(o, 0);
                break;
            case "j":
                this.state.join = (int) num(o, 0);
                break;
            case "M":
                this.state.miter = num(o, 0);
                break;
            case "d":
                // A d whose first operand is not an array changes nothing.
                if (!o.isEmpty() && o.get(0) instanceof PdfArray) {
                    float[] dash = ((PdfArray) o.get(0)).toFloatArray();
                    this.state.dash = dash.length == 0 ? null : dash;
                    this.state.dashPhase = num(o, 1);
                }
                break;
            case "gs":
                if (!o.isEmpty() && o.get(0) instanceof AttributeKey) {
                    // The name is looked up among the ExtGState resources, and names that resolve
                    // to no dictionary are ignored.
                    ChainableBase gs = resources.get(AttributeKey.of("ExtGState"), (AttributeKey) o.get(0));
                    if (gs instanceof AttributeSource) {
                        applyExtGState((AttributeSource) gs);
                    }
                }
                break;
            // Paths.
            case "m":
                // The Path holds the geometry; moveTo and lineTo here only track the current point
                // and the subpath start that v and h need.
                this.path.moveTo(num(o, 0), num(o, 1));
                moveTo(num(o, 0), num(o, 1));
                break;
            case "l":
                this.path.lineTo(num(o, 0), num(o, 1));
                lineTo(num(o, 0), num(o, 1));
                break;
            case "c":
                this.path.cubicTo(num(o, 0), num(o, 1), num(o, 2), num(o, 3), num(o, 4), num(o, 5));
                // Only the end point becomes the current point; the control points do not.
                lineTo(num(o, 4), num(o, 5));
                break;
            case "v":
                // v takes the current point as its first control point, which is why currentX and
                // currentY are kept.
                this.path.cubicTo(this.currentX, this.currentY, num(o, 0), num(o, 1), num(o, 2), num(o, 3));
                lineTo(num(o, 2), num(o, 3));
                break;
            case "y":
                // y repeats the end point as its second control point.
                this.path.cubicTo(num(o, 0), num(o, 1), num(o, 2), num(o, 3), num(o, 2), num(o, 3));
                lineTo(num(o, 2), num(o, 3));
                break;
            case "h":
                this.path.close();
                // Closing moves the current point back to the subpath start, which a following v
                // may need.
                lineTo(this.startX, this.startY);
                break;
            case "re": {
                float x = num(o, 0);
                float y = num(o, 1);
                float w = num(o, 2);
                float h = num(o, 3);
                // Adds a closed rectangle subpath, and its corner (x, y) becomes both the current
                // point and the subpath start.
                this.path.moveTo(x, y);
                this.path.lineTo(x + w, y);
                this.path.lineTo(x + w, y + h);
                this.path.lineTo(x, y + h);
                this.path.close();
                moveTo(x, y);
                break;
            }
            // Every painting operator, n included, ends by discarding the path (see paintPath); s,
            // b and b* close the subpath before painting.
            case "S":
                paintPath(false, true, false);
                break;
            case "s":
                this.path.close();
                paintPath(false, true, false);
                break;
            case "f":
            case "F":
                paintPath(true, false, false);
                break;
            case "f*":
                paintPath(true, false, true);
                break;
            case "B":
                paintPath(true, true, false);
                break;
            case "B*":
                paintPath(true, true, true);
                break;
            case "b":
                this.path.close();
                paintPath(true, true, false);
                break;
            case "b*":
                this.path.close();
                paintPath(true, true, true);
                break;
            // n paints nothing but still applies a pending clip and clears the path, which is how
            // "W n" sets a clip.
            case "n":
                paintPath(false, false, false);
                break;
            case "W":
                // W only marks the clip; it takes effect at the next painting operator, after that
                // operator has painted.
                this.pendingClip = 1;
                break;
            case "W*":
                this.pendingClip = 2;
                break;
            // Colour.
            case "g":
                // The device operators drop any space set by cs, so a later sc reads its operands
                // in the device space: 1, 3 or 4 of them.
                this.state.fillSpace = null;
                this.state.fillComponents = 1;
                this.state.fillColor = color(o, 1, null);
                break;
            case "G":
                this.state.strokeSpace = null;
                this.state.strokeComponents = 1;
                this.state.strokeColor = color(o, 1, null);
                break;
            case "rg":
                this.state.fillSpace = null;
                this.state.fillComponents = 3;
                this.state.fillColor = color(o, 3, null);
                break;
            case "RG":
                this.state.strokeSpace = null;
                this.state.strokeComponents = 3;
                this.state.strokeColor = color(o, 3, null);
                break;
            case "k":
                this.state.fillSpace = null;
                this.state.fillComponents = 4;
                this.state.fillColor = color(o, 4, null);
                break;
            case "K":
                this.state.strokeSpace = null;
                this.state.strokeComponents = 4;
                this.state.strokeColor = color(o, 4, null);
                break;
            case "cs":
            case "CS": {
                // The operand may be a device name or a resource name. Its component count sets
                // how many operands a later sc/scn reads, and the colour starts as black.
                ChainableBase space = o.isEmpty() ? null : colorSpace((ChainableBase) o.get(0), resources);
                int components = components(space);
                int initial = components == 4 ? Color.BLACK : Color.BLACK;
                if ("cs".equals(op)) {
                    this.state.fillSpace = space;
                    this.state.fillComponents = components;
                    this.state.fillColor = initial;
                } else {
                    this.state.strokeSpace = space;
                    this.state.strokeComponents = components;
                    this.state.strokeColor = initial;
                }
                break;
            }
            case "sc":
            case "scn":
                // A last operand that is a name is a pattern, as in "scn /P0". Patterns are not
                // painted, so the colour stays as it was.
                if (!o.isEmpty() && !(o.get(o.size() - 1) instanceof AttributeKey)) {
                    this.state.fillColor = color(o, this.state.fillComponents, this.state.fillSpace);
                }
                break;
            case "SC":
            case "SCN":
                if (!o.isEmpty() && !(o.get(o.size() - 1) instanceof AttributeKey)) {
                    this.state.strokeColor = color(o, this.state.strokeComponents, this.state.strokeSpace);
                }
                break;
            // XObjects.
            case "Do":
                if (!o.isEmpty() && o.get(0) instanceof AttributeKey) {
                    // drawXObject ignores anything getXObject gives that is not a stream.
                    drawXObject(resources.getXObject((AttributeKey) o.get(0)), resources, depth);
                }
                break;
            // Text.
            case "BT":
                // BT resets both text matrices to the identity; the text state kept in State
                // (font, size, spacing) carries over from before BT.
                this.textMatrix.reset();
                this.lineMatrix.reset();
                break;
            case "ET":
                break;
            case "Tc":
                this.state.charSpacing = num(o, 0);
                break;
            case "Tw":
                this.state.wordSpacing = num(o, 0);
                break;
            case "Tz":
                // Tz is a percentage: Tz 50 stores 0.5.
                this.state.horizontalScale = num(o, 0) / 100f;
                break;
            case "TL":
                this.state.leading = num(o, 0);
                break;
            case "Ts":
                this.state.rise = num(o, 0);
                break;
            case "Tr":
                this.state.renderMode = (int) num(o, 0);
                break;
            case "Tf":
                // The size is set even when the font name does not resolve. If getFont gives null,
                // font(null) returns null and showText falls back to a default FontInfo.
                this.state.fontSize = num(o, 1);
                if (!o.isEmpty() && o.get(0) instanceof AttributeKey) {
                    this.state.font = font(resources.getFont((AttributeKey) o.get(0)));
                }
                break;
            case "Td":
                nextLine(num(o, 0), num(o, 1));
                break;
            case "TD":
                // TD also sets the leading to −ty: "0 −14 TD" sets a leading of 14, so a following
                // T* moves down 14 units.
                this.state.leading = -num(o, 1);
                nextLine(num(o, 0), num(o, 1));
                break;
            case "Tm":
                // Tm replaces both matrices outright; it is not combined with the previous matrix.
                this.lineMatrix.set(matrix(num(o, 0), num(o, 1), num(o, 2), num(o, 3), num(o, 4), num(o, 5)));
                this.textMatrix.set(this.lineMatrix);
                break;
            case "T*":
                // T* moves down by the leading: nextLine(0, −TL).
                nextLine(0, -this.state.leading);
                break;
            case "Tj":
                if (!o.isEmpty() && o.get(0) instanceof PdfString) {
                    showText(((PdfString) o.get(0)).bytes);
                }
                break;
            // ' is a T* followed by a Tj.
            case "'":
                nextLine(0, -this.state.leading);
                if (!o.isEmpty() && o.get(0) instanceof PdfString) {
                    showText(((PdfString) o.get(0)).bytes);
                }
                break;
            // " takes word spacing, character spacing and a string, and shows the string after a
            // T*.
            case "\"":
                this.state.wordSpacing = num(o, 0);
                this.state.charSpacing = num(o, 1);
                nextLine(0, -this.state.leading);
                if (o.size() > 2 && o.get(2) instanceof PdfString) {
                    showText(((PdfString) o.get(2)).bytes);
                }
                break;
            case "TJ":
                if (!o.isEmpty() && o.get(0) instanceof PdfArray) {
                    PdfArray array = (PdfArray) o.get(0);
                    for (int i = 0; i < array.items.size(); i++) {
                        ChainableBase item = array.getObject(i);
                        if (item instanceof PdfString) {
                            showText(((PdfString) item).bytes);
                        } else if (item instanceof PdfNumber) {
                            // A number in TJ moves the next glyph by thousandths of the text size,
                            // scaled horizontally and in the opposite direction: −250 at size 12
                            // and Tz 100 gives tx = 250 / 1000 × 12 = 3 units to the right.
                            float tx = -((PdfNumber) item).floatValue() / 1000f * this.state.fontSize * this.state.horizontalScale;
                            this.textMatrix.preTranslate(tx, 0);
                        }
                    }
                }
                break;
            default:
                // Shadings (sh), marked content, compatibility sections and the rest draw nothing.
                break;
        }
    }

    /**
     * PDF gives a b c d e f in row-vector order, while setValues takes a row-major 3x3 matrix for
     * column vectors, so a, c and e form the first row: x' = a·x + c·y + e and y' = b·x + d·y + f.
     */
    static Matrix matrix(float a, float b, float c, float d, float e, float f) {
        Matrix m = new Matrix();
        m.setValues(new float[] {a, c, e, b, d, f, 0, 0, 1});
        return m;
    }

    private void moveTo(float x, float y) {
        this.currentX = x;
        this.currentY = y;
        this.startX = x;
        this.startY = y;
    }

    private void lineTo(float x, float y) {
        this.currentX = x;
        this.currentY = y;
    }

    /** The device matrix: user space through the CTM and the page's base matrix. */
    private Matrix device() {
        // A point is mapped through the CTM and then through base, so with the default CTM this is
        // base itself.
        Matrix m = new Matrix(this.state.ctm);
        m.postConcat(this.base);
        return m;
    }

    private void paintPath(boolean fill, boolean stroke, boolean evenOdd) {
        // The stored path stays in user space and only a copy is transformed, so the same path can
        // still be used for the clip below.
        Path device = new Path(this.path);
        device.transform(device());
        device.setFillType(evenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        if (fill) {
            this.paint.reset();
            this.paint.setAntiAlias(true);
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(withAlpha(this.state.fillColor, this.state.fillAlpha));
            this.canvas.drawPath(device, this.paint);
        }
        if (stroke) {
            this.paint.reset();
            this.paint.setAntiAlias(true);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setColor(withAlpha(this.state.strokeColor, this.state.strokeAlpha));
            // Stroke widths are in user space and are scaled by the mean axis scale: a width of 2
            // under a CTM scaling by 3, at render scale 2, becomes 12 pixels.
            float scale = deviceScale();
            // A zero width is the thinnest line the device can draw.
            this.paint.setStrokeWidth(Math.max(this.state.lineWidth * scale, 1f));
            this.paint.setStrokeCap(this.state.cap == 1 ? Paint.Cap.ROUND : this.state.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            this.paint.setStrokeJoin(this.state.join == 1 ? Paint.Join.ROUND : this.state.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
            this.paint.setStrokeMiter(this.state.miter);
            if (this.state.dash != null) {
                // DashPathEffect needs an even count, so an odd-length dash array is repeated
                // once: [3] becomes [3 3] and [2 1 4] becomes [2 1 4 2 1 4]. An all-zero array
                // draws a solid line.
                float[] dash = this.state.dash.length % 2 == 0 ? this.state.dash.clone() : concat(this.state.dash, this.state.dash);
                boolean positive = false;
                for (int i = 0; i < dash.length; i++) {
                    dash[i] *= scale;
                    positive |= dash[i] > 0;
                }
                if (positive) {
                    this.paint.setPathEffect(new DashPathEffect(dash, this.state.dashPhase * scale));
                }
            }
            this.canvas.drawPath(device, this.paint);
        }
        // The clip is applied after painting, so the painting operator itself is not clipped by
        // it; the clip lasts until the canvas restore of the enclosing Q.
        if (this.pendingClip != 0) {
            Path clip = new Path(this.path);
            clip.transform(device());
            clip.setFillType(this.pendingClip == 2 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
            this.canvas.clipPath(clip);
            this.pendingClip = 0;
        }
        // A fresh Path, so the next path operators start from nothing.
        this.path = new Path();
    }

    private static float[] concat(float[] a, float[] b) {
        float[] joined = new float[a.length + b.length];
        System.arraycopy(a, 0, joined, 0, a.length);
        System.arraycopy(b, 0, joined, a.length, b.length);
        return joined;
    }

    /** How many pixels one unit of user space spans (the mean of the axes' scales). */
    private float deviceScale() {
        // Maps the unit vectors along x and y and averages their lengths: with base scale 2 and a
        // CTM of [3 0 0 3 0 0], both lengths are 6 and the result is 6.
        float[] pts = {0, 0, 1, 0, 0, 1};
        device().mapPoints(pts);
        float sx = (float) Math.hypot(pts[2] - pts[0], pts[3] - pts[1]);
        float sy = (float) Math.hypot(pts[4] - pts[0], pts[5] - pts[1]);
        return (sx + sy) / 2f;
    }

    static int withAlpha(int color, float alpha) {
        // Replaces the colour's alpha byte after clamping alpha to 0..1: alpha 0.5 gives
        // round(127.5) = 128, so opaque black 0xFF000000 becomes 0x80000000.
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return (color & 0x00FFFFFF) | (a << 24);
    }

    private void applyExtGState(AttributeSource gs) {
        // Only LW, ca, CA and Font are read; every other ExtGState entry is ignored.
        ChainableBase lw = gs.getDirect(AttributeKey.of("LW"));
        if (lw instanceof PdfNumber) {
            this.state.lineWidth = ((PdfNumber) lw).floatValue();
        }
        ChainableBase ca = gs.getDirect(AttributeKey.of("ca"));
        if (ca instanceof PdfNumber) {
            this.state.fillAlpha = ((PdfNumber) ca).floatValue();
        }
        ChainableBase strokeAlpha = gs.getDirect(AttributeKey.of("CA"));
        if (strokeAlpha instanceof PdfNumber) {
            this.state.strokeAlpha = ((PdfNumber) strokeAlpha).floatValue();
        }
        ChainableBase font = gs.getDirect(AttributeKey.FONT);
        // Font must be a two-item array of a font dictionary and a size; an array of any other
        // length is ignored.
        if (font instanceof PdfArray && ((PdfArray) font).items.size() == 2) {
            ChainableBase dict = ((PdfArray) font).getObject(0);
            if (dict instanceof Paint2) {
                this.state.font = font((Paint2) dict);
            }
            ChainableBase size = ((PdfArray) font).getObject(1);
            if (size instanceof PdfNumber) {
                this.state.fontSize = ((PdfNumber) size).floatValue();
            }
        }
    }

    // ---- colour ----

    /** The colour space an operand names: a device space name, or one from the resources. */
    private ChainableBase colorSpace(ChainableBase name, PdfResources resources) {
        if (name instanceof AttributeKey) {
            String text = ((AttributeKey) name).name;
            // Device names and the inline image abbreviations G, RGB and CMYK are returned as
            // given, and components then counts them by name.
            if (text.startsWith("Device") || text.equals("G") || text.equals("RGB") || text.equals("CMYK")) {
                return name;
            }
            ChainableBase named = resources.get(AttributeKey.of("ColorSpace"), (AttributeKey) name);
            // A name that is not among the resources is returned as it is, and components counts
            // an unknown name as one component.
            return named != null ? named : name;
        }
        return name;
    }

    /** The number of components a colour space's colours have. */
    static int components(ChainableBase space) {
        // By name: the RGB names give three, the CMYK names give four, and every other name, gray
        // or unknown, gives one.
        if (space instanceof PdfName) {
            String name = ((PdfName) space).name;
            if (name.equals("DeviceRGB") || name.equals("RGB") || name.equals("CalRGB")) {
                return 3;
            }
            if (name.equals("DeviceCMYK") || name.equals("CMYK")) {
                return 4;
            }
            return 1;
        }
        if (space instanceof PdfArray && ((PdfArray) space).items.size() > 0) {
            PdfArray array = (PdfArray) space;
            String family = array.getName(0, "");
            switch (family) {
                case "ICCBased": {
                    ChainableBase stream = array.getObject(1);
                    // ICCBased reads N from the profile stream, with 3 as the fallback.
                    return stream instanceof AttributeSource ? ((AttributeSource) stream).getInt(AttributeKey.N, null, 3) : 3;
                }
                case "CalRGB":
                case "Lab":
                    return 3;
                case "Indexed":
                case "I":
                case "Separation":
                case "CalGray":
                    return 1;
                case "DeviceN": {
                    ChainableBase names = array.getObject(1);
                    return names instanceof PdfArray ? ((PdfArray) names).items.size() : 1;
                }
                default:
                    // Other arrays take the count of their first item, so [/DeviceRGB] counts 3.
                    return components(array.getObject(0));
            }
        }
        return 1;
    }

    /** The colour the operands give in a space of n components (an indexed space looks it up). */
    static int color(List<Object> o, int n, ChainableBase space) {
        if (space instanceof PdfArray) {
            PdfArray array = (PdfArray) space;
            String family = array.getName(0, "");
            if ("Indexed".equals(family) || "I".equals(family)) {
                int[] palette = palette(array);
                // The index is the first operand; an index outside the palette, or a missing
                // palette, gives black.
                int index = (int) num(o, 0);
                return palette != null && index >= 0 && index < palette.length ? palette[index] : Color.BLACK;
            }
            if ("Separation".equals(family) || "DeviceN".equals(family)) {
                // A tint of 1 is full ink: drawn as a gray from white to black.
                float tint = 0;
                // The largest operand counts as the tint, so a DeviceN colour of 0.2 and 0.7 draws
                // as the gray for 0.7: round(0.3 × 255) = 77.
                for (int i = 0; i < o.size(); i++) {
                    tint = Math.max(tint, num(o, i));
                }
                int v = Math.round((1 - Math.min(1, tint)) * 255);
                return Color.rgb(v, v, v);
            }
        }
        // The count is limited by the operands present: k with only three operands is read as RGB,
        // and a lone operand is read as gray.
        int count = Math.min(n, o.size());
        if (count >= 4) {
            return cmyk(num(o, 0), num(o, 1), num(o, 2), num(o, 3));
        }
        if (count == 3) {
            return Color.rgb(clamp(num(o, 0)), clamp(num(o, 1)), clamp(num(o, 2)));
        }
        int v = clamp(num(o, 0));
        return Color.rgb(v, v, v);
    }

    static int clamp(float component) {
        return Math.round(Math.max(0f, Math.min(1f, component)) * 255);
    }

    static int cmyk(float c, float m, float y, float k) {
        // Each channel is (1 − ink) × (1 − K): C, M and Y 0 with K 0.5 give (128, 128, 128).
        return Color.rgb(clamp((1 - c) * (1 - k)), clamp((1 - m) * (1 - k)), clamp((1 - y) * (1 - k)));
    }

    /** An indexed space's colours, from its base space and lookup table. */
    static int[] palette(PdfArray indexed) {
        // An indexed space is [/Indexed base hival lookup]; with fewer than four items there is no
        // palette.
        if (indexed.items.size() < 4) {
            return null;
        }
        int baseComponents = components(indexed.getObject(1));
        ChainableBase hival = indexed.getObject(2);
        // hival is the highest index, so there are hival + 1 colours; 255 is used when hival is
        // not a number.
        int count = (hival instanceof PdfNumber ? ((PdfNumber) hival).intValue() : 255) + 1;
        ChainableBase lookup = indexed.getObject(3);
        byte[] table;
        try {
            table = lookup instanceof PdfString ? ((PdfString) lookup).bytes
                    : lookup instanceof PdfStream ? ((PdfStream) lookup).toByteArray() : null;
        } catch (IOException e) {
            table = null;
        }
        if (table == null) {
            return null;
        }
        int[] colors = new int[count];
        for (int i = 0; i < count; i++) {
            // Each colour takes as many table bytes as its base has components, so in an RGB base
            // colour 2 starts at byte 6. If the table is too short, the remaining colours stay 0
            // (transparent black).
            int at = i * baseComponents;
            if (at + baseComponents > table.length) {
                break;
            }
            // Table bytes run 0..255 per component and are scaled to 0..1 for the CMYK conversion.
            if (baseComponents >= 4) {
                colors[i] = cmyk((table[at] & 0xFF) / 255f, (table[at + 1] & 0xFF) / 255f, (table[at + 2] & 0xFF) / 255f, (table[at + 3] & 0xFF) / 255f);
            } else if (baseComponents == 3) {
                colors[i] = Color.rgb(table[at] & 0xFF, table[at + 1] & 0xFF, table[at + 2] & 0xFF);
            } else {
                int v = table[at] & 0xFF;
                colors[i] = Color.rgb(v, v, v);
            }
        }
        return colors;
    }

    // ---- XObjects and images ----

    private void drawXObject(ChainableBase xobject, PdfResources resources, int depth) throws IOException {
        if (!(xobject instanceof PdfStream)) {
            return;
        }
        PdfStream stream = (PdfStream) xobject;
        String subtype = stream.getName(AttributeKey.SUBTYPE);
        // Images draw straight into the unit square of the CTM. Forms run only up to nesting depth
        // 12, so forms that draw each other stop there.
        if ("Image".equals(subtype)) {
            drawImage(stream, stream.encoded, resources);
        } else if ("Form".equals(subtype) && depth < 12) {
            // Works like q: the state is pushed and the canvas saved, and the outer finally pops
            // and restores them, so the form's matrix, clip and state changes end with the form.
            State saved = this.state.copy();
            this.stack.push(saved);
            this.canvas.save();
            try {
                ChainableBase m = stream.getDirect(AttributeKey.MATRIX);
                // The form's /Matrix goes before the CTM, as with cm.
                if (m instanceof PdfArray && ((PdfArray) m).items.size() == 6) {
                    float[] v = ((PdfArray) m).toFloatArray();
                    Matrix form = matrix(v[0], v[1], v[2], v[3], v[4], v[5]);
                    form.postConcat(this.state.ctm);
                    this.state.ctm.set(form);
                }
                ChainableBase bbox = stream.getDirect(AttributeKey.BOUNDS);
                if (bbox instanceof PdfArray) {
                    PageBounds box = new PageBounds((PdfArray) bbox);
                    Path clip = new Path();
                    // The BBox is clipped after the form matrix has been applied, so the clip
                    // follows the form's transform.
                    clip.addRect(box.left(), box.top(), box.right(), box.bottom(), Path.Direction.CW);
                    clip.transform(device());
                    this.canvas.clipPath(clip);
                }
                ChainableBase own = stream.getDirect(AttributeKey.RESOURCES);
                // A form without its own Resources uses the caller's.
                PdfResources formResources = own instanceof Paint2 ? new PdfResources((Paint2) own) : resources;
                // The caller's path is set aside so that path operators inside the form cannot add
                // to it, and it is put back afterwards.
                Path outerPath = this.path;
                this.path = new Path();
                int outerFloor = this.floor;
                int stackDepth = this.stack.size();
                // floor becomes the stack size with the form's saved state already on it, so the
                // form's Q cannot pop that entry or anything below it.
                this.floor = stackDepth;
                try {
                    run(stream.toByteArray(), formResources, depth + 1);
                } finally {
                    // The form's unbalanced q operators are undone.
                    while (this.stack.size() > stackDepth) {
                        this.stack.pop();
                        this.canvas.restore();
                    }
                    this.floor = outerFloor;
                    this.path = outerPath;
                }
            } finally {
                // Pops the entry pushed on entering the form; the inner finally has already
                // removed anything the form left above it.
                if (!this.stack.isEmpty()) {
                    this.state = this.stack.pop();
                }
                this.canvas.restore();
            }
        }
    }

    /**
     * Abbreviated inline image keys, each paired with the full key that drawImage and decodeImage
     * look up.
     */
    private static final String[][] INLINE_KEYS = {
            {"W", "Width"}, {"H", "Height"}, {"BPC", "BitsPerComponent"}, {"CS", "ColorSpace"},
            {"F", "Filter"}, {"DP", "DecodeParms"}, {"IM", "ImageMask"}, {"D", "Decode"}, {"I", "Interpolate"}};

    private static final Map<String, String> INLINE_NAMES = new HashMap<>();

    static {
        // Abbreviated inline image values: colour spaces and filters.
        String[][] names = {{"G", "DeviceGray"}, {"RGB", "DeviceRGB"}, {"CMYK", "DeviceCMYK"}, {"I", "Indexed"},
                {"AHx", "ASCIIHexDecode"}, {"A85", "ASCII85Decode"}, {"LZW", "LZWDecode"}, {"Fl", "FlateDecode"},
                {"RL", "RunLengthDecode"}, {"CCF", "CCITTFaxDecode"}, {"DCT", "DCTDecode"}};
        for (String[] pair : names) {
            INLINE_NAMES.put(pair[0], pair[1]);
        }
    }

    private void drawInlineImage(Paint2 dict, byte[] data, PdfResources resources) throws IOException {
        // Rebuilds the inline dictionary under full key names and expands abbreviated name values,
        // so decodeImage and PdfFilters see the same keys as for an XObject image.
        Paint2 full = new Paint2();
        for (Map.Entry<Object, ChainableBase> entry : dict.entries.entrySet()) {
            String key = ((PdfName) entry.getKey()).name;
            for (String[] pair : INLINE_KEYS) {
                if (pair[0].equals(key)) {
                    key = pair[1];
                }
            }
            ChainableBase value = entry.getValue();
            if (value instanceof PdfName && INLINE_NAMES.containsKey(((PdfName) value).name)
                    && !"ColorSpace".equals(key) | !((PdfName) value).name.equals("I")) {
                value = AttributeKey.of(INLINE_NAMES.get(((PdfName) value).name));
            }
            full.setItem(AttributeKey.of(key), value);
        }
        drawImage(full, data, resources);
    }

    /** Draws an image (a stream's dictionary and its encoded data) into the unit square of the CTM. */
    private void drawImage(AttributeSource image, byte[] encoded, PdfResources resources) throws IOException {
        int width = image.getInt(AttributeKey.of("Width"), null, 0);
        int height = image.getInt(AttributeKey.of("Height"), null, 0);
        // Zero, negative or missing sizes draw nothing, as does an image of more than 40,000,000
        // pixels (8000 by 5001, for example); this bounds the pixel array that decodeImage
        // allocates.
        if (width <= 0 || height <= 0 || (long) width * height > 40_000_000L) {
            return;
        }
        Bitmap bitmap = decodeImage(image, encoded, width, height, resources);
        if (bitmap == null) {
            return;
        }
        Matrix m = new Matrix();
        // The image's pixel grid (y down) onto the unit square (y up), then through the CTM.
        m.setScale(1f / bitmap.getWidth(), -1f / bitmap.getHeight());
        m.postTranslate(0, 1);
        m.postConcat(device());
        this.paint.reset();
        this.paint.setFilterBitmap(true);
        // Images use the fill alpha (ca).
        this.paint.setAlpha(Math.round(this.state.fillAlpha * 255));
        this.canvas.drawBitmap(bitmap, m, this.paint);
        // The bitmap serves only this draw and is recycled right after it.
        bitmap.recycle();
    }

    private Bitmap decodeImage(AttributeSource image, byte[] encoded, int width, int height, PdfResources resources) throws IOException {
        // The last filter decides how the bytes are read. For JPEG and JPEG 2000, the output of
        // PdfFilters.decode goes to BitmapFactory, and a null result skips the image.
        String lastFilter = lastFilter(image);
        byte[] data = PdfFilters.decode(image, encoded);
        if ("DCTDecode".equals(lastFilter) || "JPXDecode".equals(lastFilter)) {
            Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (decoded == null) {
                return null;
            }
            // Converts to ARGB_8888; the original is recycled unless copy returned that same
            // object.
            Bitmap copy = decoded.copy(Bitmap.Config.ARGB_8888, false);
            if (copy != decoded) {
                decoded.recycle();
            }
            return copy;
        }
        // Any other last filter must be one whose output is raw samples.
        if (lastFilter != null && !isDecodedFilter(lastFilter)) {
            // CCITT and JBIG2 data cannot be read here.
            return null;
        }
        // An image mask is always 1 bit with one component and no colour space.
        boolean mask = image.getBoolean(AttributeKey.of("ImageMask"), null, false);
        int bits = mask ? 1 : image.getInt(AttributeKey.of("BitsPerComponent"), null, 8);
        ChainableBase space = mask ? null : colorSpace(image.getDirect(AttributeKey.of("ColorSpace")), resources);
        int components = mask ? 1 : components(space);
        int[] palette = null;
        // In an indexed space the samples are palette indices, looked up below from their raw
        // values.
        if (space instanceof PdfArray && ("Indexed".equals(((PdfArray) space).getName(0, "")) || "I".equals(((PdfArray) space).getName(0, "")))) {
            palette = palette((PdfArray) space);
        }
        float[] decode = null;
        ChainableBase decodeValue = image.getDirect(AttributeKey.of("Decode"));
        if (decodeValue instanceof PdfArray) {
            decode = ((PdfArray) decodeValue).toFloatArray();
        }
        // Rows start on byte boundaries: width 10 with one component at 1 bit gives (10 + 7) / 8 =
        // 2 bytes a row.
        int rowBytes = (width * components * bits + 7) / 8;
        int[] pixels = new int[width * height];
        // The largest sample value, 255 for 8 bits; each sample is divided by it to give 0..1
        // before Decode is applied.
        int maxValue = (1 << Math.min(bits, 16)) - 1;
        for (int y = 0; y < height; y++) {
            int rowStart = y * rowBytes;
            for (int x = 0; x < width; x++) {
                float[] c = new float[components];
                int raw0 = 0;
                for (int k = 0; k < components; k++) {
                    int sampleIndex = x * components + k;
                    int raw = sample(data, rowStart, sampleIndex, bits);
                    if (k == 0) {
                        raw0 = raw;
                    }
                    float value = maxValue == 0 ? 0 : raw / (float) maxValue;
                    if (decode != null && decode.length >= 2 * (k + 1)) {
                        // Decode maps 0..1 linearly onto [Dmin Dmax] for each component: with [1
                        // 0], an 8-bit sample of 255 becomes 0.
                        value = decode[2 * k] + value * (decode[2 * k + 1] - decode[2 * k]);
                    }
                    c[k] = value;
                }
                int color;
                if (mask) {
                    // A stencil: sample 0 paints the fill colour (1 with a [1 0] Decode).
                    boolean paintIt = decode != null && decode.length >= 2 && decode[0] == 1 ? raw0 != 0 : raw0 == 0;
                    // The mask paints the fill colour fully opaque; the fill alpha is applied
                    // later through drawImage's paint.
                    color = paintIt ? (this.state.fillColor | 0xFF000000) : Color.TRANSPARENT;
                } else if (palette != null) {
                    // Palette lookups use the raw index, not the Decode-mapped value, and an index
                    // past the palette gives black.
                    color = raw0 < palette.length ? palette[raw0] : Color.BLACK;
                } else if (components >= 4) {
                    color = cmyk(c[0], c[1], c[2], c[3]);
                } else if (components == 3) {
                    color = Color.rgb(clamp(c[0]), clamp(c[1]), clamp(c[2]));
                } else {
                    int v = clamp(c[0]);
                    color = Color.rgb(v, v, v);
                }
                pixels[y * width + x] = color;
            }
        }
        // Pixels are stored top row first, in the order the samples arrive; drawImage's matrix
        // flips them onto the upward PDF y axis.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static boolean isDecodedFilter(String filter) {
        // The filters, by full name and by inline abbreviation, whose output is raw samples.
        switch (filter) {
            case "FlateDecode": case "Fl": case "LZWDecode": case "LZW": case "ASCIIHexDecode": case "AHx":
            case "ASCII85Decode": case "A85": case "RunLengthDecode": case "RL":
                return true;
            default:
                return false;
        }
    }

    private static String lastFilter(AttributeSource image) {
        // A filter array gives its last entry: [/ASCII85Decode /DCTDecode] gives DCTDecode.
        ChainableBase filter = image.getDirect(AttributeKey.FILTER);
        if (filter instanceof PdfName) {
            return ((PdfName) filter).name;
        }
        if (filter instanceof PdfArray && ((PdfArray) filter).items.size() > 0) {
            PdfArray array = (PdfArray) filter;
            return array.getName(array.items.size() - 1, null);
        }
        return null;
    }

    private static int sample(byte[] data, int rowStart, int index, int bits) {
        // Reads sample number index of a row, and reads past the data give 0. Widths of 8 and 16
        // bits are byte-aligned; smaller widths are read from the high bits of a byte first, so at
        // 4 bits sample 3 is bit 12, in byte 1 with shift 8 − 4 − 4 = 0, the low nibble.
        if (bits == 8) {
            int at = rowStart + index;
            return at < data.length ? data[at] & 0xFF : 0;
        }
        if (bits == 16) {
            int at = rowStart + index * 2;
            return at + 1 < data.length ? (data[at] & 0xFF) << 8 | (data[at + 1] & 0xFF) : 0;
        }
        long bit = (long) index * bits;
        int at = rowStart + (int) (bit >> 3);
        if (at >= data.length) {
            return 0;
        }
        int shift = 8 - (int) (bit & 7) - bits;
        return (data[at] & 0xFF) >> shift & ((1 << bits) - 1);
    }

    // ---- text ----

    private void nextLine(float tx, float ty) {
        // The line start moves in the line's own space (the translation is applied before
        // lineMatrix), and the text matrix jumps to the new line start.
        this.lineMatrix.preTranslate(tx, ty);
        this.textMatrix.set(this.lineMatrix);
    }

    private FontInfo font(Paint2 dict) {
        if (dict == null) {
            return null;
        }
        // Cached per dictionary, so a font used many times is read only once.
        FontInfo known = this.fonts.get(dict);
        if (known != null) {
            return known;
        }
        FontInfo info = new FontInfo();
        String baseFont = dict.getName(AttributeKey.of("BaseFont"));
        String subtype = dict.getName(AttributeKey.SUBTYPE);
        info.typeface = typeface(baseFont == null ? "" : baseFont);
        // Type0 fonts use two-byte codes and take widths from their first descendant's DW and W;
        // simple fonts use FirstChar and Widths.
        if ("Type0".equals(subtype)) {
            info.twoByte = true;
            ChainableBase descendants = dict.getDirect(AttributeKey.of("DescendantFonts"));
            if (descendants instanceof PdfArray && ((PdfArray) descendants).getObject(0) instanceof AttributeSource) {
                AttributeSource cidFont = (AttributeSource) ((PdfArray) descendants).getObject(0);
                // DW defaults to 1000.
                info.defaultWidth = cidFont.getInt(AttributeKey.of("DW"), null, 1000);
                ChainableBase w = cidFont.getDirect(AttributeKey.of("W"));
                if (w instanceof PdfArray) {
                    info.cidWidths = cidWidths((PdfArray) w);
                }
            }
        } else {
            info.firstChar = dict.getInt(AttributeKey.of("FirstChar"), null, 0);
            ChainableBase widths = dict.getDirect(AttributeKey.of("Widths"));
            if (widths instanceof PdfArray) {
                info.widths = ((PdfArray) widths).toFloatArray();
            }
        }
        ChainableBase toUnicode = dict.getDirect(AttributeKey.of("ToUnicode"));
        if (toUnicode instanceof PdfStream) {
            try {
                info.toUnicode = toUnicode(((PdfStream) toUnicode).toByteArray());
            } catch (IOException | RuntimeException ignored) {
            }
        }
        // A font whose ToUnicode fails to parse is still cached, with no mapping.
        this.fonts.put(dict, info);
        return info;
    }

    static Typeface typeface(String baseFont) {
        // The family comes from substrings of the lowercased name: courier or mono gives
        // monospace; times, roman, georgia, song, ming, or serif without sans gives serif;
        // anything else gives sans-serif. bold, black or heavy and italic or oblique set the
        // style, so "Times-BoldItalic" gives a bold italic serif.
        String name = baseFont.toLowerCase(java.util.Locale.ROOT);
        Typeface family = name.contains("courier") || name.contains("mono")
                ? Typeface.MONOSPACE
                : name.contains("times") || name.contains("serif") && !name.contains("sans") || name.contains("song")
                        || name.contains("ming") || name.contains("roman") || name.contains("georgia")
                        ? Typeface.SERIF : Typeface.SANS_SERIF;
        boolean bold = name.contains("bold") || name.contains("black") || name.contains("heavy");
        boolean italic = name.contains("italic") || name.contains("oblique");
        int style = bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
        return Typeface.create(family, style);
    }

    static Map<Integer, Float> cidWidths(PdfArray w) {
        // Reads both forms of W: "c [w1 w2 ...]" gives widths to c, c+1 and on, and "c1 c2 w"
        // gives w to every code from c1 to c2. [1 [500 600] 10 12 250] sets 1 to 500, 2 to 600 and
        // 10 through 12 to 250. Reading stops at the first malformed entry, and a range is capped
        // at 65,536 codes.
        Map<Integer, Float> widths = new HashMap<>();
        int i = 0;
        while (i + 1 < w.items.size()) {
            ChainableBase first = w.getObject(i);
            ChainableBase second = w.getObject(i + 1);
            if (!(first instanceof PdfNumber)) {
                break;
            }
            int start = ((PdfNumber) first).intValue();
            if (second instanceof PdfArray) {
                float[] list = ((PdfArray) second).toFloatArray();
                for (int k = 0; k < list.length; k++) {
                    widths.put(start + k, list[k]);
                }
                i += 2;
            } else if (i + 2 < w.items.size() && second instanceof PdfNumber && w.getObject(i + 2) instanceof PdfNumber) {
                int end = ((PdfNumber) second).intValue();
                float width = ((PdfNumber) w.getObject(i + 2)).floatValue();
                for (int cid = start; cid <= end && cid - start < 65536; cid++) {
                    widths.put(cid, width);
                }
                i += 3;
            } else {
                break;
            }
        }
        return widths;
    }

    /** Reads a ToUnicode CMap's bfchar and bfrange entries. */
    static Map<Integer, String> toUnicode(byte[] cmap) throws IOException {
        Map<Integer, String> map = new HashMap<>();
        PdfParser parser = new PdfParser(cmap);
        List<Object> operands = new ArrayList<>();
        // Operands are collected only inside a bfchar or bfrange section, and any other operator
        // clears the list.
        String section = null;
        while (true) {
            Object token = parser.nextToken();
            if (token == null) {
                return map;
            }
            if (token instanceof String) {
                String op = (String) token;
                if ("beginbfchar".equals(op) || "beginbfrange".equals(op)) {
                    section = op;
                    operands.clear();
                } else if ("endbfchar".equals(op)) {
                    // bfchar entries come in source and destination pairs.
                    for (int i = 0; i + 1 < operands.size(); i += 2) {
                        if (operands.get(i) instanceof PdfString && operands.get(i + 1) instanceof PdfString) {
                            map.put(code(((PdfString) operands.get(i)).bytes), utf16(((PdfString) operands.get(i + 1)).bytes));
                        }
                    }
                    section = null;
                } else if ("endbfrange".equals(op)) {
                    for (int i = 0; i + 2 < operands.size(); i += 3) {
                        if (!(operands.get(i) instanceof PdfString) || !(operands.get(i + 1) instanceof PdfString)) {
                            continue;
                        }
                        int low = code(((PdfString) operands.get(i)).bytes);
                        int high = code(((PdfString) operands.get(i + 1)).bytes);
                        Object target = operands.get(i + 2);
                        // A range is capped at 65,536 codes.
                        for (int c = low; c <= high && c - low < 65536; c++) {
                            if (target instanceof PdfString) {
                                byte[] start = ((PdfString) target).bytes.clone();
                                if (start.length > 0) {
                                    int offset = c - low;
                                    // A string target adds the code's offset to its last byte and
                                    // carries into the byte before it: for <00FF>, the next code
                                    // maps to <0100>.
                                    int last = (start[start.length - 1] & 0xFF) + offset;
                                    start[start.length - 1] = (byte) last;
                                    if (start.length > 1) {
                                        start[start.length - 2] = (byte) ((start[start.length - 2] & 0xFF) + (last >> 8));
                                    }
                                }
                                map.put(c, utf16(start));
                            } else if (target instanceof PdfArray && c - low < ((PdfArray) target).items.size()) {
                                ChainableBase s = ((PdfArray) target).getObject(c - low);
                                if (s instanceof PdfString) {
                                    map.put(c, utf16(((PdfString) s).bytes));
                                }
                            }
                        }
                    }
                    section = null;
                } else {
                    operands.clear();
                }
            } else if (section != null) {
                operands.add(token);
            }
        }
    }

    private static int code(byte[] bytes) {
        // Big-endian: the bytes 01 02 give 258.
        int value = 0;
        for (byte b : bytes) {
            value = value << 8 | (b & 0xFF);
        }
        return value;
    }

    private static String utf16(byte[] bytes) {
        // A one-byte string becomes one char of that byte's value; longer strings are read as
        // UTF-16BE, so <0041> gives "A".
        if (bytes.length == 1) {
            return String.valueOf((char) (bytes[0] & 0xFF));
        }
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_16BE);
    }

    private void showText(byte[] bytes) {
        FontInfo font = this.state.font != null ? this.state.font : new FontInfo();
        State s = this.state;
        // Modes 3 and 7 move the text position without drawing.
        boolean visible = s.renderMode != 3 && s.renderMode != 7;
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setTypeface(font.typeface);
        // Glyphs are drawn at size 1000 so that a width in thousandths of the text size compares
        // directly with measureText; the matrix below scales them down.
        this.paint.setTextSize(1000f);
        boolean stroke = s.renderMode == 1 || s.renderMode == 5;
        this.paint.setStyle(stroke ? Paint.Style.STROKE : s.renderMode == 2 || s.renderMode == 6 ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
        // Stroke-only text uses the stroke colour and alpha; every other mode, fill-and-stroke
        // included, uses the fill colour.
        this.paint.setColor(withAlpha(stroke ? s.strokeColor : s.fillColor, stroke ? s.strokeAlpha : s.fillAlpha));
        int step = font.twoByte ? 2 : 1;
        for (int i = 0; i + step <= bytes.length; i += step) {
            // Two-byte codes are big-endian: the bytes 0x00 0x41 give code 65.
            int code = step == 2 ? (bytes[i] & 0xFF) << 8 | (bytes[i + 1] & 0xFF) : bytes[i] & 0xFF;
            String text = font.toUnicode != null ? font.toUnicode.get(code) : null;
            if (text == null) {
                // Without a mapping, a one-byte code stands for the character of the same value,
                // while a two-byte code maps to nothing and is not drawn.
                text = step == 2 ? "" : String.valueOf((char) code);
            }
            float glyphWidth = -1f;
            // Widths are looked up in order: Widths at code − FirstChar, then W for CID fonts,
            // then DW. A width of 0 or less, or none at all, falls back to the system face's
            // measure, or to 500 when there is no text.
            if (font.widths != null && code - font.firstChar >= 0 && code - font.firstChar < font.widths.length) {
                glyphWidth = font.widths[code - font.firstChar];
            } else if (font.cidWidths != null && font.cidWidths.containsKey(code)) {
                glyphWidth = font.cidWidths.get(code);
            } else if (font.defaultWidth >= 0) {
                glyphWidth = font.defaultWidth;
            }
            if (glyphWidth <= 0) {
                glyphWidth = text.isEmpty() ? 500f : this.paint.measureText(text);
            }
            // Spaces and empty text are not drawn but still advance the position.
            if (visible && !text.isEmpty() && !" ".equals(text)) {
                // Text space to device: [Tfs*Th 0 0 Tfs 0 Trise] x Tm x CTM x base; the glyph
                // is drawn at 1000 units and scaled down, flipped to the PDF's upward y.
                Matrix m = matrix(s.fontSize * s.horizontalScale / 1000f, 0, 0, -s.fontSize / 1000f, 0, s.rise);
                m.postConcat(this.textMatrix);
                m.postConcat(device());
                float measured = this.paint.measureText(text);
                // Only single characters are fitted, and the stretch stays within 0.5 to 2 times:
                // a glyph width of 600 measured at 400 scales by 1.5.
                if (measured > 0 && glyphWidth > 0 && text.length() == 1) {
                    // The system face is fitted to the font's width for the glyph.
                    m.preScale(Math.min(2f, Math.max(0.5f, glyphWidth / measured)), 1f);
                }
                this.canvas.save();
                this.canvas.concat(m);
                this.canvas.drawText(text, 0, 0, this.paint);
                this.canvas.restore();
            }
            // The advance is (w / 1000 × Tfs + Tc + Tw) × Th, with Tw added only for the
            // single-byte code 32: width 500, size 12, Tc 1, Tz 100 and no word spacing give 7
            // units.
            float advance = (glyphWidth / 1000f * s.fontSize + s.charSpacing + (step == 1 && code == 32 ? s.wordSpacing : 0)) * s.horizontalScale;
            this.textMatrix.preTranslate(advance, 0);
        }
    }
}
