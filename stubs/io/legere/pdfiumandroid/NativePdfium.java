/*
 * Objects are found by a regex scan of the whole file rather than through its cross-reference
 * table, so page sizes come only from object bodies that the scan and the Flate-compressed object
 * streams reveal.
 */
package io.legere.pdfiumandroid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

/**
 * STAND-IN for the PDF library's native renderer (libpdfium), which cannot be had here.
 *
 * It reads the PDF file it is given for real: the page tree from the trailer's /Root (objects in
 * object streams included), each page's size from its /MediaBox (inherited from its parents,
 * turned by /Rotate). It renders every page as a blank white page of that size. A file that is not
 * a PDF, or one with no pages, fails with an IOException; an encrypted one too, since the stand-in
 * cannot decrypt it, as the real renderer refuses one without its password.
 */
final class NativePdfium {
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+(\\d+)\\s+obj\\b(.*?)\\bendobj", Pattern.DOTALL);
    private static final Pattern NUMBER = Pattern.compile("-?\\d*\\.?\\d+");

    /** Page sizes in points, width then height, in page order. */
    final List<float[]> pageSizes = new ArrayList<>();
    private final Map<Integer, String> objects = new HashMap<>();

    private NativePdfium() {
    }

    /**
     * The password is ignored: pdfium uses it to open an encrypted file, but here any /Encrypt
     * entry fails, even one that pdfium opens with an empty user password.
     */
    static NativePdfium open(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        int header = text.indexOf("%PDF-");
        if (header < 0 || header > 1024) {
            throw new IOException("File not in PDF format or corrupted.");
        }
        NativePdfium doc = new NativePdfium();
        doc.readObjects(text);
        String trailer = doc.trailer(text);
        if (trailer.contains("/Encrypt")) {
            throw new IOException("Password required or incorrect password.");
        }
        Integer catalog = reference(trailer, "/Root");
        String root = catalog == null ? null : doc.objects.get(catalog);
        Integer pages = root == null ? null : reference(root, "/Pages");
        if (pages != null) {
            doc.walk(pages, null, 0, new HashSet<>());
        }
        if (doc.pageSizes.isEmpty()) {
            throw new IOException("File not in PDF format or corrupted.");
        }
        return doc;
    }

    /** Draws the page, which the stand-in holds no content of, as blank white. */
    static void renderPage(Bitmap bitmap, int startX, int startY, int drawWidth, int drawHeight) {
        Paint white = new Paint();
        white.setColor(0xFFFFFFFF);
        new Canvas(bitmap).drawRect(new Rect(startX, startY, startX + drawWidth, startY + drawHeight), white);
    }

    private void readObjects(String text) {
        Matcher m = OBJECT.matcher(text);
        while (m.find()) {
            objects.put(Integer.parseInt(m.group(1)), m.group(3));
        }
        for (String body : new ArrayList<>(objects.values())) {
            if (body.contains("/ObjStm")) {
                readObjectStream(body);
            }
        }
    }

    /** Objects packed in a compressed object stream: "num offset" pairs, then the objects from /First. */
    private void readObjectStream(String body) {
        int start = body.indexOf("stream");
        int end = body.lastIndexOf("endstream");
        Integer first = number(body, "/First");
        Integer count = number(body, "/N");
        // Object streams with any filter other than FlateDecode, or with a decode error, yield no
        // objects here.
        if (start < 0 || end < start || first == null || count == null || !body.contains("/FlateDecode")) {
            return;
        }
        start += body.charAt(start + 6) == '\r' ? 8 : 7;
        try {
            Inflater inflater = new Inflater();
            inflater.setInput(body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(buffer, 0, n);
            }
            String s = out.toString(StandardCharsets.ISO_8859_1.name());
            String[] head = s.substring(0, Math.min(first, s.length())).trim().split("\\s+");
            for (int i = 0; i + 1 < head.length && i / 2 < count; i += 2) {
                int from = first + Integer.parseInt(head[i + 1]);
                int to = i + 3 < head.length ? first + Integer.parseInt(head[i + 3]) : s.length();
                objects.putIfAbsent(Integer.parseInt(head[i]), s.substring(from, Math.min(to, s.length())));
            }
        } catch (Exception ignored) {
            // an unreadable stream holds no objects for the stand-in
        }
    }

    /** The last trailer dictionary, or the cross-reference stream's dictionary. */
    private String trailer(String text) {
        int at = text.lastIndexOf("trailer");
        if (at >= 0) {
            return text.substring(at);
        }
        for (String body : objects.values()) {
            if (body.contains("/XRef")) return body;
        }
        return "";
    }

    private void walk(int ref, float[] inherited, int inheritedRotate, Set<Integer> seen) {
        String node = objects.get(ref);
        if (node == null || !seen.add(ref)) return;
        float[] box = mediaBox(node);
        if (box == null) box = inherited;
        Integer rotate = number(node, "/Rotate");
        int turn = rotate == null ? inheritedRotate : rotate;
        int kids = node.indexOf("/Kids");
        if (kids >= 0) {
            int close = node.indexOf(']', kids);
            Matcher m = Pattern.compile("(\\d+)\\s+\\d+\\s+R").matcher(node.substring(kids, close < 0 ? node.length() : close));
            while (m.find()) walk(Integer.parseInt(m.group(1)), box, turn, seen);
        } else if (box != null) {
            float w = Math.abs(box[2] - box[0]);
            float h = Math.abs(box[3] - box[1]);
            // Sizes come from /MediaBox alone, whereas pdfium's page size also takes /CropBox into
            // account.
            pageSizes.add(Math.abs(turn) % 180 == 90 ? new float[]{h, w} : new float[]{w, h});
        }
    }

    private float[] mediaBox(String dict) {
        int at = dict.indexOf("/MediaBox");
        if (at < 0) return null;
        String rest = dict.substring(at + 9).trim();
        if (!rest.startsWith("[")) {
            Integer ref = reference(dict, "/MediaBox");
            rest = ref == null ? null : objects.get(ref);
            if (rest == null) return null;
        }
        Matcher m = NUMBER.matcher(rest.substring(0, Math.max(rest.indexOf(']'), 0)));
        float[] box = new float[4];
        for (int i = 0; i < 4; i++) {
            if (!m.find()) return null;
            box[i] = Float.parseFloat(m.group());
        }
        return box;
    }

    private static Integer reference(String dict, String key) {
        Matcher m = Pattern.compile(Pattern.quote(key) + "\\s*(\\d+)\\s+\\d+\\s+R").matcher(dict);
        return m.find() ? Integer.valueOf(m.group(1)) : null;
    }

    private static Integer number(String dict, String key) {
        Matcher m = Pattern.compile(Pattern.quote(key) + "\\s+(-?\\d+)(?!\\s+\\d+\\s+R)").matcher(dict);
        return m.find() ? Integer.valueOf(m.group(1)) : null;
    }
}
