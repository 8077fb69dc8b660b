package unnamed;

import java.util.LinkedHashMap;

/**
 * A PDF dictionary keyed by name objects (AttributeKey): the dictionary of a page, annotation,
 * form field, structure element or XObject, in insertion order. Lookups come in two kinds: the
 * stored entry (getItem, getEntry) and the entry with an indirect reference resolved
 * (getDictionaryObject, getDirect, get); typed readers give a default when the entry is missing or
 * has another type. Storing null removes the key. PdfDictionary is the same thing under the font
 * writer's name and is meant to extend this class.
 */
public class AttributeSource extends ChainableBase {
    public final LinkedHashMap<Object, ChainableBase> entries = new LinkedHashMap<>();
    /** The same map under PdfDictionary's name. */
    public final LinkedHashMap<Object, ChainableBase> items = entries;

    private static ChainableBase resolve(ChainableBase value) {
        return value instanceof CosObject ? ((CosObject) value).base : value;
    }

    // ---- reading ----

    public ChainableBase getItem(Object key) {
        return entries.get(key);
    }

    public ChainableBase getEntry(Object key) {
        return entries.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T getDictionaryObject(Object key) {
        return (T) resolve(entries.get(key));
    }

    public ChainableBase getDirect(Object key) {
        return resolve(entries.get(key));
    }

    /** The entry under the first key, else under the second (an abbreviated key's long form). */
    public ChainableBase getOrDefault(Object key, Object fallbackKey) {
        ChainableBase value = getDirect(key);
        return value != null || fallbackKey == null ? value : getDirect(fallbackKey);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) getDirect(AttributeKey.of(key));
    }

    public ChainableBase getChild(String key) {
        return getDirect(AttributeKey.of(key));
    }

    /** The appearance entry (e.g. /AP) when it is a dictionary, else null. */
    public AttributeSource getAppearance(Object key) {
        ChainableBase value = getDirect(key);
        return value instanceof AttributeSource ? (AttributeSource) value : null;
    }

    public String getName(Object key) {
        ChainableBase value = getDirect(key);
        if (value instanceof PdfName) {
            return ((PdfName) value).name;
        }
        if (value instanceof AttributeKey) {
            return ((AttributeKey) value).name;
        }
        return null;
    }

    public String getNameValue(Object key) {
        return getName(key);
    }

    public String getNameAsString(Object key) {
        ChainableBase value = getDirect(key);
        return value instanceof PdfString ? ((PdfString) value).getString() : getName(key);
    }

    public String readStringOrNull(Object key) {
        ChainableBase value = getDirect(key);
        if (value instanceof PdfString) {
            return ((PdfString) value).getString();
        }
        return getName(key);
    }

    public String readString(Object key) {
        return readStringOrNull(key);
    }

    /** The integer under key, else under fallbackKey, else defaultValue. */
    public int getInt(Object key, Object fallbackKey, int defaultValue) {
        ChainableBase value = getOrDefault(key, fallbackKey);
        return value instanceof PdfInteger ? ((PdfInteger) value).intValue() : defaultValue;
    }

    public int readInt(Object key, Object fallbackKey, int defaultValue) {
        return getInt(key, fallbackKey, defaultValue);
    }

    public long getLong(Object key) {
        ChainableBase value = getDirect(key);
        return value instanceof PdfInteger ? ((PdfInteger) value).longValue() : -1L;
    }

    public float getFloat(Object key, float defaultValue) {
        ChainableBase value = getDirect(key);
        if (value instanceof PdfInteger) {
            return ((PdfInteger) value).floatValue();
        }
        if (value instanceof PdfFloat) {
            return ((PdfFloat) value).floatValue();
        }
        return defaultValue;
    }

    public float getFloatValue(Object key, float defaultValue) {
        return getFloat(key, defaultValue);
    }

    public float readFloat(Object key, float defaultValue) {
        return getFloat(key, defaultValue);
    }

    // ---- writing ----

    public void setItem(Object key, ChainableBase value) {
        if (value == null) {
            entries.remove(key);
        } else {
            entries.put(key, value);
        }
    }

    public void setItem(Object key, PdfObjectProvider value) {
        setItem(key, value == null ? null : value.provide());
    }

    public void setWrappedItem(Object key, PdfObjectProvider value) {
        setItem(key, value);
    }

    public void put(Object key, ChainableBase value) {
        setItem(key, value);
    }

    public void putObject(Object key, PdfObjectProvider value) {
        setItem(key, value);
    }

    public void putArray(Object key, PdfArray array) {
        setItem(key, array);
    }

    public void setName(Object key, String name) {
        setItem(key, name == null ? null : AttributeKey.of(name));
    }

    public void putString(Object key, String text) {
        setItem(key, text == null ? null : new PdfString(text));
    }

    public void putStringValue(Object key, String text) {
        putString(key, text);
    }

    public void setInt(Object key, long value) {
        setItem(key, PdfInteger.of(value));
    }

    public void putInt(Object key, long value) {
        setInt(key, value);
    }

    public void putFloat(Object key, float value) {
        setItem(key, new PdfFloat(value));
    }

    @Override
    public String toString() {
        return "COSDictionary{" + entries + "}";
    }
}
