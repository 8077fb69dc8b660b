/*
 * generateAppearance writes one stream: the opacity and the border rectangle, then, when there is
 * text, a font resource and the wrapped lines inside a clip. textColor reads the colour operator
 * from the appearance string. wrap splits the text by an estimated character count, so glyph
 * widths are never measured. Any IOException is logged, and the stream is always closed.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Builds the normal appearance of a free text annotation (PDFreeTextAppearanceHandler): the
 * rectangle filled with the annotation colour (/C, the background of free text) and stroked with
 * the border width (/BS W, 1 by default) in the text colour, then the text (/Contents) in the
 * font fontName at fontSize, wrapped to the rectangle's width and clipped to it. The text colour
 * is the fill colour that the default appearance string (/DA) sets (g, rg or k), black without
 * one. The font is the standard Helvetica, added to the appearance's resources under fontName;
 * line widths are measured with Helvetica's average advance (0.5 em).
 */
public final class FreeTextAppearanceHandler extends PdfContentOperator {
    static final float AVERAGE_ADVANCE = 0.5F;

    public float fontSize = 10.0F;
    public AttributeKey fontName = AttributeKey.FONT_NAME;

    public FreeTextAppearanceHandler(PdfContext annotation, PdfGraphicsState document) {
        super(annotation, document);
    }

    /** The non-stroking colour that a default appearance string sets, or null. */
    static PdfColor textColor(String da) {
        if (da == null) {
            return null;
        }
        String[] tokens = da.trim().split("\\s+");
        // Scanning from the end makes the last colour operator win. In "0 0 1 rg /Helv 12 Tf", rg
        // at index 3 reads tokens 0–2 as 0, 0, 1.
        for (int i = tokens.length - 1; i >= 0; i--) {
            int count = "g".equals(tokens[i]) ? 1 : "rg".equals(tokens[i]) ? 3 : "k".equals(tokens[i]) ? 4 : 0;
            // Requiring i >= count keeps the operands inside the array, so an operator with too
            // few tokens before it is passed over.
            if (count > 0 && i >= count) {
                float[] values = new float[count];
                try {
                    for (int c = 0; c < count; c++) {
                        values[c] = Float.parseFloat(tokens[i - count + c]);
                    }
                } catch (NumberFormatException e) {
                    // A non-numeric operand gives null, which the caller turns into black.
                    return null;
                }
                return new PdfColor(values, null);
            }
        }
        return null;
    }

    /** The text broken into lines that fit width, at spaces where it can, else anywhere. */
    ArrayList<String> wrap(String text, float width) {
        ArrayList<String> lines = new ArrayList<>();
        // Characters per line come from the average advance: width 100 at size 10 allows 100 / 5 =
        // 20. The count is never below 1, so the loop always makes progress.
        int perLine = Math.max(1, (int) (width / (fontSize * AVERAGE_ADVANCE)));
        // The -1 limit keeps empty paragraphs and trailing line breaks as empty lines.
        for (String paragraph : text.split("\r\n|\r|\n", -1)) {
            String rest = paragraph;
            while (rest.length() > perLine) {
                // Breaks at the last space at or before perLine; if there is none, or only one at
                // index 0, it cuts mid-word. With perLine 10, "hello world this" becomes "hello",
                // then "world this".
                int cut = rest.lastIndexOf(' ', perLine);
                if (cut <= 0) {
                    cut = perLine;
                }
                lines.add(rest.substring(0, cut));
                rest = rest.substring(cut).replaceFirst("^ ", "");
            }
            lines.add(rest);
        }
        return lines;
    }

    @Override
    public void generateAppearance() {
        MarkupAnnotation freeText = (MarkupAnnotation) this.annotation;
        PageBounds rect = freeText.getRectangle();
        if (rect == null) {
            return;
        }
        PdfStreamWriter stream = null;
        try {
            stream = openStream(false);
            setOpacity(stream, freeText.getConstantOpacity());
            BorderDictionary borderStyle = freeText.getBorderStyle();
            float borderWidth = borderStyle != null ? borderStyle.getWidth() : 1.0F;
            PdfColor text = textColor(freeText.dictionary.getString(AttributeKey.DA));
            if (text == null) {
                text = new PdfColor(new float[] {0.0F}, null);
            }
            boolean hasFill = stream.setFillColor(freeText.getColor(AttributeKey.COLOR));
            boolean hasStroke = stream.setStrokeColor(text);
            // The path is inset by half the border width because the stroke is centred on it:
            // width 100 with border 2 gives a path 98 wide whose stroke spans the full 100.
            float half = borderWidth / 2.0F;
            stream.setBorderLine(borderWidth, borderStyle, freeText.getBorder());
            stream.addRect(rect.left() + half, rect.top() + half, Math.max(0.0F, rect.width() - borderWidth),
                    Math.max(0.0F, rect.height() - borderWidth));
            // The colour setters' results tell drawShape whether to stroke, fill or both.
            stream.drawShape(borderWidth, hasStroke, hasFill);

            String contents = freeText.getContents();
            if (contents == null || contents.isEmpty()) {
                // The border is already drawn by this point, and the finally block still closes
                // the stream.
                return;
            }
            Paint2 font = new Paint2();
            font.setItem(AttributeKey.TYPE, AttributeKey.of("Font"));
            font.setItem(AttributeKey.SUBTYPE, AttributeKey.of("Type1"));
            font.setItem(AttributeKey.of("BaseFont"), AttributeKey.of("Helvetica"));
            font.setItem(AttributeKey.of("Encoding"), AttributeKey.of("WinAnsiEncoding"));
            // Registered under fontName so that setFont can refer to it from the text.
            stream.resources.put(AttributeKey.FONT, fontName, font);

            // Text keeps 2 units clear of the border on each side: width 100 with border 1 leaves
            // 94, about 18 characters at size 10.
            float padding = borderWidth + 2.0F;
            float innerWidth = rect.width() - 2.0F * padding;
            // The save/restore pair confines the clip and the text fill colour to the text.
            stream.saveState();
            // Clipped to the inside of the border, so long text cannot draw over it.
            stream.addRect(rect.left() + borderWidth, rect.top() + borderWidth,
                    Math.max(0.0F, rect.width() - 2.0F * borderWidth), Math.max(0.0F, rect.height() - 2.0F * borderWidth));
            stream.clip();
            stream.setFillColor(text);
            stream.beginText();
            stream.setFont(fontName, fontSize);
            // Line spacing is 1.15 times the font size, 11.5 at size 10.
            float leading = fontSize * 1.15F;
            stream.newLineAtOffset(rect.left() + padding, rect.bottom() - padding - fontSize);
            boolean first = true;
            for (String line : wrap(contents, innerWidth)) {
                if (!first) {
                    // Offsets are relative to the previous line's start, so each line moves down
                    // by the leading.
                    stream.newLineAtOffset(0.0F, -leading);
                }
                first = false;
                stream.showText(line);
            }
            stream.endText();
            stream.restoreState();
        } catch (IOException e) {
            Log.e("PdfBox-Android", e.getMessage(), e);
        } finally {
            Dispatchers2.closeQuietly(stream);
        }
    }
}
