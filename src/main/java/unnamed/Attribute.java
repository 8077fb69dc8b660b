/*
 * Models one attribute as a mutable key-value entry, optionally linked to a parent Attributes
 * whose values array setValue updates in place. html and toString render it through appendHtml,
 * which writes the key and then either nothing (a collapsed boolean attribute in HTML syntax) or
 * an escaped, double-quoted value. getValidKey rewrites keys that are not legal for XML or HTML
 * output, and equals and hashCode use only the key and the raw value.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

/**
 * A single key + value attribute of an element (the HTML/XML model of the book parser). parent is
 * the Attributes set it belongs to, or null; setValue writes through to it.
 */
public final class Attribute implements Map.Entry<String, String>, Cloneable {
    // Attributes that stand alone in HTML when their value is empty or equals their name.
    private static final String[] booleanAttributes = {
            "allowfullscreen", "async", "autofocus", "checked", "compact", "declare", "default", "defer", "disabled",
            "formnovalidate", "hidden", "inert", "ismap", "itemscope", "multiple", "muted", "nohref", "noresize",
            "noshade", "novalidate", "nowrap", "open", "readonly", "required", "reversed", "seamless", "selected",
            "sortable", "truespeed", "typemustmatch"
    };

    public String key;
    /**
     * Kept raw and possibly null; getValue and appendHtml pass it through Attributes.asString.
     */
    public String value;
    /**
     * Null for a detached attribute; when set, setValue also writes into that set.
     */
    public Attributes parent;

    public Attribute(String key, String value, Attributes parent) {
        Closer.notNull(key);
        // Surrounding whitespace is dropped, so "  id " is stored as "id".
        key = key.trim();
        // Checked after trimming, so a key of only spaces is rejected too.
        if (key.isEmpty()) {
            throw new ValidationException("String must not be empty");
        }
        this.key = key;
        this.value = value;
        this.parent = parent;
    }

    public Attribute(String key, String value) {
        this(key, value, null);
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public String getValue() {
        return Attributes.asString(this.value);
    }

    /** Sets the value; when the attribute belongs to a set, the set's entry changes too. */
    @Override
    public String setValue(String val) {
        String oldVal = this.value;
        if (this.parent != null) {
            // The key is looked up in the set on every call; if it is no longer there, only this
            // object changes.
            int i = this.parent.indexOfKey(this.key);
            if (i != -1) {
                // The old value is read from the set rather than from this object, since the two
                // may have drifted apart.
                oldVal = this.parent.get(this.key);
                // Writes straight into the parent's values array at this key's index.
                this.parent.values[i] = val;
            }
        }
        this.value = val;
        return Attributes.asString(oldVal);
    }

    /** The HTML form: key="value", or the key alone for a collapsed boolean attribute. */
    public String html() {
        StringBuilder sb = new StringBuilder();
        try {
            appendHtml(this.key, this.value, sb, new OutputSettings());
        } catch (IOException e) {
            // appendHtml declares IOException for any Appendable; a StringBuilder never throws it,
            // so this wrap only satisfies the checked type.
            throw new SerializationException(e);
        }
        return sb.toString();
    }

    /**
     * Appends key and its value to accum: key="value" with the value escaped for a double-quoted
     * attribute, or the key alone when the HTML syntax lets a boolean attribute collapse.
     */
    public static void appendHtml(String key, String val, Appendable accum, OutputSettings out) throws IOException {
        accum.append(key);
        // In HTML a null value always collapses, and so does an empty or name-equal value of a
        // boolean attribute: checked="Checked" prints as checked.
        if (!shouldCollapseAttribute(key, val, out)) {
            accum.append("=\"");
            escapeAttributeValue(Attributes.asString(val), accum, out);
            accum.append('"');
        }
    }

    /**
     * The key made valid for the syntax, or null when nothing valid is left: in XML, characters
     * outside a name are replaced by '_'; in HTML, controls, whitespace and " ' / = > are.
     */
    public static String getValidKey(int syntax, String key) {
        if (syntax == OutputSettings.SYNTAX_XML) {
            // A key that is already valid returns unchanged; only an invalid one is rebuilt
            // character by character.
            if (!isValidXmlKey(key)) {
                StringBuilder sb = new StringBuilder(key.length());
                for (int i = 0; i < key.length(); i++) {
                    char c = key.charAt(i);
                    // The first character must be an ASCII letter, _ or :, and later ones may also
                    // be -, . or a digit; for example 1data becomes _data.
                    boolean ok = i == 0 ? isXmlNameStart(c) : isXmlNameStart(c) || c == '-' || c == '.'
                            || (c >= '0' && c <= '9');
                    sb.append(ok ? c : '_');
                }
                key = sb.toString();
                // Replacement keeps the length, so only an empty key is still invalid here and
                // gives null.
                return isValidXmlKey(key) ? key : null;
            }
        } else if (syntax == OutputSettings.SYNTAX_HTML) {
            if (!isValidHtmlKey(key)) {
                StringBuilder sb = new StringBuilder(key.length());
                for (int i = 0; i < key.length(); i++) {
                    char c = key.charAt(i);
                    // Each forbidden character becomes '_': "a b=c" becomes "a_b_c".
                    sb.append(isInvalidHtmlKeyChar(c) ? '_' : c);
                }
                key = sb.toString();
                // '_' is allowed, so only an empty key can still fail here and give null.
                return isValidHtmlKey(key) ? key : null;
            }
        }
        // Any other syntax value returns the key unchanged, without any check.
        return key;
    }

    private static boolean isXmlNameStart(char c) {
        // ASCII letters only; letters outside ASCII fail and are replaced in getValidKey.
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || c == '_' || c == ':';
    }

    private static boolean isValidXmlKey(String key) {
        if (key.isEmpty() || !isXmlNameStart(key.charAt(0))) {
            return false;
        }
        for (int i = 1; i < key.length(); i++) {
            char c = key.charAt(i);
            if (!(isXmlNameStart(c) || c == '-' || c == '.' || (c >= '0' && c <= '9'))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isInvalidHtmlKeyChar(char c) {
        // Control characters 0x00-0x1F and 0x7F-0x9F count as invalid, besides space and the
        // listed punctuation.
        return c <= 0x1f || (c >= 0x7f && c <= 0x9f) || c == ' ' || c == '"' || c == '\'' || c == '/'
                || c == '=' || c == '>';
    }

    private static boolean isValidHtmlKey(String key) {
        if (key.isEmpty()) {
            return false;
        }
        for (int i = 0; i < key.length(); i++) {
            if (isInvalidHtmlKeyChar(key.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Whether the key is an HTML boolean attribute (checked, disabled, ...). */
    public static boolean isBooleanAttribute(String key) {
        // Lower-casing with Locale.ROOT makes DISABLED match and keeps the result independent of
        // the default locale; the binary search needs booleanAttributes sorted in ascending order.
        return Arrays.binarySearch(booleanAttributes, key.toLowerCase(java.util.Locale.ROOT)) >= 0;
    }

    private static boolean shouldCollapseAttribute(String key, String val, OutputSettings out) {
        // Groups as: HTML syntax and either a null value, or an empty or name-equal value on a
        // boolean key; so any key with a null value, such as foo, prints as foo alone.
        return out.syntax == OutputSettings.SYNTAX_HTML
                && (val == null || (val.isEmpty() || val.equalsIgnoreCase(key)) && isBooleanAttribute(key));
    }

    // Escapes a double-quoted attribute value: & and " always, < in XML, and no-break space.
    private static void escapeAttributeValue(String val, Appendable accum, OutputSettings out) throws IOException {
        boolean xml = out.syntax == OutputSettings.SYNTAX_XML;
        for (int i = 0; i < val.length(); i++) {
            char c = val.charAt(i);
            switch (c) {
                case '&':
                    accum.append("&amp;");
                    break;
                case '"':
                    accum.append("&quot;");
                    break;
                case '<':
                    // HTML leaves < as is inside a quoted value; XML escapes it.
                    accum.append(xml ? "&lt;" : "<");
                    break;
                case 0xA0:
                    // HTML has the &nbsp; entity; XML predefines only five entities, so a numeric
                    // reference is used there.
                    accum.append(xml ? "&#xa0;" : "&nbsp;");
                    break;
                default:
                    // All other characters, including > and ', pass through unchanged.
                    accum.append(c);
            }
        }
    }

    @Override
    public String toString() {
        return html();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Attribute attribute = (Attribute) o;
        // The raw values are compared, so a null value equals only another null value.
        return this.key.equals(attribute.key)
                && (this.value != null ? this.value.equals(attribute.value) : attribute.value == null);
    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode();
        // Uses the same fields as equals, key and raw value, with parent left out, so attributes
        // in different sets can be equal.
        return 31 * result + (this.value != null ? this.value.hashCode() : 0);
    }

    @Override
    public Attribute clone() {
        try {
            // The copy is shallow: the clone keeps the same parent, so setValue on the clone still
            // writes into that set.
            return (Attribute) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached, since the class implements Cloneable.
            throw new RuntimeException(e);
        }
    }
}
