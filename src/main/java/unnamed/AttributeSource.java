/*
 * Keeps a PDF dictionary's entries in one insertion-ordered map, published under three field
 * names, and builds many aliased readers and writers on two primitives. The first is resolve,
 * which unwraps a CosObject to its base. The second is setItem, which puts a value or removes the
 * key. The resolving readers look the key up, resolve it, test the type, and fall back to null, -1
 * or a caller default. Writers wrap Java values in PdfString, PdfInteger, PdfFloat, AttributeKey
 * or the shared PdfBooleans constants before calling setItem, so a null text or name removes the
 * key. Only markChanged sets needsUpdate; no writer here touches it.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * A PDF dictionary keyed by name objects (AttributeKey): the dictionary of a page, annotation,
 * form field, structure element or XObject, in insertion order. Lookups give the entry with an
 * indirect reference resolved (getItem, getEntry, getDictionaryObject, getDirect, get), except
 * getRaw, which gives it as stored; typed readers give a default when the entry is missing or
 * has another type. Storing null removes the key. PdfDictionary (the font writer's name),
 * DictionaryNode (the page tree's) and Paint2 (forms' and annotations') are the same thing and
 * extend this class in that order; the parser makes Paint2 dictionaries. needsUpdate marks a
 * dictionary changed since it was read.
 */
public class AttributeSource extends ChainableBase {
    /**
     * Keys match by their own equals and hashCode, so a String key and AttributeKey.of of the same
     * text are different entries; get(String) and getChild wrap the key with AttributeKey.of for
     * that reason.
     */
    public final LinkedHashMap<Object, ChainableBase> entries = new LinkedHashMap<>();
    /** The same map under PdfDictionary's name. */
    public final LinkedHashMap items = entries;
    /** The same map under the form fields' name. */
    public final LinkedHashMap values = entries;
    public boolean needsUpdate;

    /**
     * Unwraps one level only: a CosObject gives its base field, and anything else, null included,
     * passes through unchanged.
     */
    private static ChainableBase resolve(ChainableBase value) {
        return value instanceof CosObject ? ((CosObject) value).base : value;
    }

    // ---- reading ----

    /**
     * The entry with an indirect reference resolved: the callers test what getItem gives
     * (instanceof a dictionary, an array), so it gives the object a reference names.
     */
    public ChainableBase getItem(Object key) {
        return resolve(entries.get(key));
    }

    /**
     * A missing key gives null, because the map's get gives null and resolve passes null through.
     */
    public ChainableBase getEntry(Object key) {
        return resolve(entries.get(key));
    }

    /** The entry as stored: an indirect reference stays a CosObject. */
    public ChainableBase getRaw(Object key) {
        return entries.get(key);
    }

    /**
     * Because of erasure the cast is not checked here; a value of the wrong type fails with
     * ClassCastException at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    public <T> T getDictionaryObject(Object key) {
        return (T) resolve(entries.get(key));
    }

    /**
     * The resolving lookup that the typed readers below build on.
     */
    public ChainableBase getDirect(Object key) {
        return resolve(entries.get(key));
    }

    /** The entry under the first key, else under the second (an abbreviated key's long form). */
    public ChainableBase getOrDefault(Object key, Object fallbackKey) {
        // The fallback key is tried only when the first lookup gives null; a present entry of the
        // wrong type still wins. For example, a PdfString under key blocks a PdfNumber under
        // fallbackKey, so getInt returns its default.
        ChainableBase value = getDirect(key);
        return value != null || fallbackKey == null ? value : getDirect(fallbackKey);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) getDirect(AttributeKey.of(key));
    }

    /** The entry under a name key with an indirect reference resolved. */
    @SuppressWarnings("unchecked")
    public <T> T get(Object key) {
        return (T) getDirect(key);
    }

    public ChainableBase getChild(String key) {
        return getDirect(AttributeKey.of(key));
    }

    /** The appearance entry (e.g. /AP) when it is a dictionary, else null. */
    public AttributeSource getAppearance(Object key) {
        ChainableBase value = getDirect(key);
        return value instanceof AttributeSource ? (AttributeSource) value : null;
    }

    /**
     * Both name types are accepted, PdfName and AttributeKey, and their name field is returned; a
     * string, number or missing entry gives null.
     */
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
        // Prefers the text of a PdfString and otherwise falls back to getName, which looks the key
        // up again, so a name entry yields its name.
        ChainableBase value = getDirect(key);
        return value instanceof PdfString ? ((PdfString) value).getString() : getName(key);
    }

    /**
     * Gives the same result as getNameAsString: a string's text, else a name, else null.
     */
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
        // Only a PdfNumber counts; any other type under the chosen key gives defaultValue rather
        // than trying fallbackKey.
        ChainableBase value = getOrDefault(key, fallbackKey);
        return value instanceof PdfNumber ? ((PdfNumber) value).intValue() : defaultValue;
    }

    public int readInt(Object key, Object fallbackKey, int defaultValue) {
        return getInt(key, fallbackKey, defaultValue);
    }

    /**
     * Only PdfInteger counts, and -1 marks a missing or non-integer entry, so a stored -1 cannot
     * be told apart from absence.
     */
    public long getLong(Object key) {
        ChainableBase value = getDirect(key);
        return value instanceof PdfInteger ? ((PdfInteger) value).longValue() : -1L;
    }

    /**
     * Unlike getLong, this accepts both integer and real numbers; a stored integer 3 gives 3.0f.
     */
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

    /** The entry with an indirect reference resolved (PdfDictionary's name). */
    public final ChainableBase getObject(Object key) {
        return getDirect(key);
    }

    public ChainableBase lookup(Object key) {
        return getDirect(key);
    }

    /** The entry with an indirect reference resolved, as form fields read an inherited value. */
    public ChainableBase getProperty(Object key) {
        return getDirect(key);
    }

    /**
     * Tests the raw map, so a key whose reference resolves to null still counts as present even
     * though getDirect gives null.
     */
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public int size() {
        return entries.size();
    }

    public java.util.Set<Object> keySet() {
        return entries.keySet();
    }

    /** The dictionary under key, or null when the entry is missing or no dictionary. */
    public Paint2 getDictionary(Object key) {
        // Only a Paint2 passes the test; an AttributeSource, PdfDictionary or DictionaryNode that
        // is not a Paint2 gives null.
        ChainableBase value = getDirect(key);
        return value instanceof Paint2 ? (Paint2) value : null;
    }

    /** The array under key, or null when the entry is missing or no array. */
    public PdfArray getArray(Object key) {
        ChainableBase value = getDirect(key);
        return value instanceof PdfArray ? (PdfArray) value : null;
    }

    /** The text of the string under key, or null when the entry is missing or no string. */
    public String getString(Object key) {
        ChainableBase value = getDirect(key);
        return value instanceof PdfString ? ((PdfString) value).getString() : null;
    }

    public String getStringValue(Object key) {
        return getString(key);
    }

    public String getNameString(Object key) {
        return getName(key);
    }

    /** The boolean under key, else under fallbackKey, else defaultValue. */
    public boolean getBoolean(Object key, Object fallbackKey, boolean defaultValue) {
        ChainableBase value = getOrDefault(key, fallbackKey);
        return value instanceof PdfBooleans ? ((PdfBooleans) value).value : defaultValue;
    }

    // ---- writing ----

    public final void putItem(Object key, ChainableBase value) {
        setItem(key, value);
    }

    public final void putName(Object key, String name) {
        setName(key, name);
    }

    public void setString(Object key, String text) {
        putString(key, text);
    }

    public void setBoolean(Object key, boolean value) {
        // Stores one of the two shared constants, never a new boolean object.
        setItem(key, value ? PdfBooleans.TRUE : PdfBooleans.FALSE);
    }

    /**
     * Removing a key does not call markChanged.
     */
    public void remove(Object key) {
        entries.remove(key);
    }

    /** Marks the dictionary changed since it was read. */
    public void markChanged() {
        this.needsUpdate = true;
    }

    /**
     * A null value removes the key, so through setItem no entry ever maps to null; that keeps a
     * null from getRaw meaning absent.
     */
    public void setItem(Object key, ChainableBase value) {
        if (value == null) {
            entries.remove(key);
        } else {
            entries.put(key, value);
        }
    }

    public void setItem(Object key, PdfObjectProvider value) {
        // Stores what the provider's provide() returns; a null provider removes the key.
        setItem(key, value == null ? null : value.provide());
    }

    public void setWrappedItem(Object key, PdfObjectProvider value) {
        setItem(key, value);
    }

    public void put(Object key, ChainableBase value) {
        setItem(key, value);
    }

    /** Copies every entry of other into this dictionary; other's value wins for a shared key. */
    public void addAll(AttributeSource other) {
        // A key this dictionary already has keeps its position with the new value, because
        // LinkedHashMap keeps insertion order on replacement; new keys are appended in other's
        // order.
        for (java.util.Map.Entry<Object, ChainableBase> entry : other.entries.entrySet()) {
            setItem(entry.getKey(), entry.getValue());
        }
    }

    public void putObject(Object key, PdfObjectProvider value) {
        setItem(key, value);
    }

    public void putArray(Object key, PdfArray array) {
        setItem(key, array);
    }

    public void setName(Object key, String name) {
        // A null name removes the entry; any other name is stored as an AttributeKey.
        setItem(key, name == null ? null : AttributeKey.of(name));
    }

    public void putString(Object key, String text) {
        // A null text removes the entry; any other text is wrapped in a new PdfString.
        setItem(key, text == null ? null : new PdfString(text));
    }

    public void putStringValue(Object key, String text) {
        putString(key, text);
    }

    public void setInt(Object key, long value) {
        // Takes a long, so int and long callers share one path through PdfInteger.of.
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
