package unnamed;

import java.util.LinkedHashMap;

/**
 * A PDF dictionary: name keys to objects, in insertion order. Putting null removes the key.
 */
public class PdfDictionary extends ChainableBase {
    public final LinkedHashMap<PdfName, ChainableBase> items = new LinkedHashMap<>();

    public final void putItem(PdfName key, ChainableBase value) {
        if (value == null) {
            this.items.remove(key);
        } else {
            this.items.put(key, value);
        }
    }

    public final void putObject(PdfName key, PdfObjectProvider value) {
        putItem(key, value == null ? null : value.provide());
    }

    public final void putName(PdfName key, String name) {
        putItem(key, name == null ? null : PdfName.of(name));
    }

    public final void putString(PdfName key, String text) {
        putItem(key, text == null ? null : new PdfString(text));
    }

    public final void putInt(PdfName key, long value) {
        putItem(key, PdfInteger.of(value));
    }

    public final void putFloat(PdfName key, float value) {
        putItem(key, new PdfFloat(value));
    }

    /** The value under key with an indirect reference resolved, or null. */
    public final ChainableBase getObject(PdfName key) {
        ChainableBase value = this.items.get(key);
        return value instanceof CosObject ? ((CosObject) value).base : value;
    }

    @Override
    public String toString() {
        return "COSDictionary{" + this.items + "}";
    }
}
