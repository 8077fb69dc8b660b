/*
 * Stores an element's attributes in two parallel arrays, keys and values. Only the first size
 * slots are in use, and every slot past size is null. Lookups are linear scans in insertion order,
 * so the first matching key wins. add appends blindly and can create duplicates, put replaces in
 * place, and deduplicate later removes repeats. ensureCapacity grows both arrays together, remove
 * shifts later entries down, and appendTo, equals, hashCode and clone walk only the used slots.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The attributes of an Element.
 * <p>
 * Attributes are treated as a map: there can be only one value associated with an attribute key.
 * </p>
 * <p>
 *  Attribute name and value comparisons are  <b>case sensitive</b>, unless an ignore-case method is used.
 * </p>
 *
 * @see Attribute
 */
public final class Attributes implements Iterable<Attribute>, Cloneable {

    public int size = 0; // number of slots used (not total capacity, which is keys.length)
    public String[] keys = new String[3];
    public Object[] values = new Object[3]; // Genericish: all non-internal attribute values must be Strings and are cast on access.

    // check there's room for more
    public void ensureCapacity(int minNewSize) {
        // Precondition checked through Closer.isTrue: a caller may ask for at least the current
        // size but never for shrinking.
        Closer.isTrue(minNewSize >= size);
        int curCap = keys.length;
        if (curCap >= minNewSize)
            return;
        // Growth doubles the used count once three slots exist, and otherwise starts at three. For
        // example, capacity 3 with size 3 and a request of 4 gives 6. An addAll of 5 entries at
        // size 3 requests 8, and 8 beats 6, so 8 is used.
        int newCap = curCap >= 3 ? size * 2 : 3;
        if (minNewSize > newCap)
            newCap = minNewSize;

        // Arrays.copyOf pads new slots with null, which keeps the all-null tail that deduplicate
        // depends on. Both arrays always get the same length.
        keys = Arrays.copyOf(keys, newCap);
        values = Arrays.copyOf(values, newCap);
    }

    /**
     * Appends a key and value without checking for an existing key.
     */
    public void add(String key, Serializable value) {
        // No key check is made here, so the caller must know the key is absent or accept a
        // duplicate entry.
        ensureCapacity(size + 1);
        keys[size] = key;
        values[size] = value;
        size++;
    }

    /** Removes the attribute at index (remove under the iterator's name). */
    public void removeAt(int index) {
        remove(index);
    }

    public void remove(int index) {
        if (index >= size)
            throw new ValidationException("Must be false");
        // This is the count of entries after index that slide left by one. For example, size 5 and
        // index 1 give 3, moving slots 2 to 4 down to 1 to 3 before the old last slot is cleared.
        int shifted = size - index - 1;
        if (shifted > 0) {
            System.arraycopy(keys, index + 1, keys, index, shifted);
            System.arraycopy(values, index + 1, values, index, shifted);
        }
        size--;
        // Clearing the vacated last slot restores the rule that every slot from size onward is
        // null, which deduplicate uses to stop scanning.
        keys[size] = null; // release hold
        values[size] = null;
    }

    /**
     * Get an attribute's value by its key.
     *
     * @param key the (case-sensitive) key of the attribute to get.
     * @return the attribute's value if set; or empty string if not set.
     */
    public String get(String key) {
        int i = indexOfKey(key);
        // A missing key and a key stored with a null value both yield the empty string, so get
        // cannot tell them apart; indexOfKey can.
        return i == -1 ? "" : asString(values[i]);
    }

    public static String asString(Object value) {
        // Values are cast to String, so a stored non-String value fails here with
        // ClassCastException.
        return value == null ? "" : (String) value;
    }

    /**
     * Get an attribute's value by its key, case-insensitively.
     *
     * @param key the (case-insensitive) key of the attribute to get.
     * @return the first matching attribute's value if set; or empty string if not set.
     */
    public String getIgnoreCase(String key) {
        int i = indexOfKeyIgnoreCase(key);
        return i == -1 ? "" : asString(values[i]);
    }

    /**
     * Set a new attribute, or replace an existing one by key.
     *
     * @param key   attribute key
     * @param value attribute value
     */
    public void put(String key, String value) {
        Closer.notNull(key);
        // Replacing in place keeps the attribute's original position in output order; only a new
        // key is appended at the end.
        int i = indexOfKey(key);
        if (i != -1)
            values[i] = value;
        else
            add(key, value);
    }

    /**
     * Set a new attribute, or replace an existing one by key.
     *
     * @param attribute attribute
     */
    public void putFrom(Attribute attribute) {
        Closer.notNull(attribute);
        put(attribute.key, asString(attribute.value));
        // The attribute's parent is set to this set only after its key and value have been copied
        // in.
        attribute.parent = this;
    }

    public int indexOfKey(String key) {
        Closer.notNull(key);
        for (int i = 0; i < size; i++) {
            // Case-sensitive match. Unused null slots are never reached because the loop stops at
            // size.
            if (key.equals(keys[i]))
                return i;
        }
        return -1;
    }

    public int indexOfKeyIgnoreCase(String key) {
        Closer.notNull(key);
        // Returns the earliest key that is equal ignoring case, so with both id and ID present,
        // whichever was added first is found.
        for (int i = 0; i < size; i++) {
            if (key.equalsIgnoreCase(keys[i]))
                return i;
        }
        return -1;
    }

    /**
     * Add all the attributes from the incoming set to this set.
     *
     * @param incoming attributes to add to these attributes.
     */
    public void addAll(Attributes incoming) {
        if (incoming.size == 0)
            return;
        // Reserving all the room up front means the loop below never reallocates, even when every
        // incoming key is new.
        ensureCapacity(size + incoming.size);

        boolean needsPut = size != 0; // if this set is empty, no need to check existing set, so can add() vs put()
        AttributeIterator it = new AttributeIterator(incoming);

        while (it.hasNext()) {
            Attribute attr = (Attribute) it.next();
            // On the put path each incoming attribute is also given this set as its parent through
            // putFrom; the add path copies only key and value.
            if (needsPut)
                putFrom(attr);
            else
                add(attr.key, asString(attr.value));
        }
    }

    @Override
    public Iterator<Attribute> iterator() {
        return new AttributeIterator(this);
    }

    /**
     * Get the HTML representation of these attributes.
     *
     * @param buffer the string buffer to the html appended to.
     * @param out the output settings to use.
     */
    public void appendTo(Appendable buffer, OutputSettings out) throws IOException {
        final int sz = size;
        for (int i = 0; i < sz; i++) {
            // Keys beginning with a slash are never written out; see startsWithSlash.
            if (startsWithSlash(keys[i]))
                continue;

            final String key = Attribute.getValidKey(out.syntax, keys[i]);
            if (key == null) continue; // not a valid key

            // Each written attribute is preceded by a single space, and its value is cast to
            // String here.
            Attribute.appendHtml(key, (String) values[i], buffer.append(' '), out);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtil.borrowBuilder();
        try {
            // Uses the default output settings of a fresh Document. appendTo declares IOException,
            // but appends to a StringBuilder do not throw it.
            appendTo(sb, new Document("").outputSettings);
        } catch (IOException exception) {
            throw new SerializationException(exception);
        }
        return StringUtil.releaseBuilder(sb);
    }

    /**
     * Checks if these attributes are equal to another set of attributes, by comparing the two sets
     * @param o attributes to compare with
     * @return if both sets of attributes have the same content
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != this.getClass())
            return false;

        Attributes that = (Attributes) o;

        // Equal sizes are required. After that, each of this set's keys is looked up in the other
        // set by name, so the comparison does not depend on entry order.
        if (size != that.size)
            return false;

        for (int i = 0; i < size; i++) {
            // field and values are in different arrays so we must do them independently:
            Object key = keys[i];
            int thatI = that.indexOfKey((String) key);
            if (thatI == -1)
                return false;
            Object val = values[i];
            Object thatVal = that.values[thatI];
            // A null value is equal only to null; otherwise the stored object's own equals
            // decides.
            if (val == null) {
                if (thatVal != null) return false;
            } else {
                if (!val.equals(thatVal))
                    return false;
            }
        }

        return true;
    }

    /**
     * Calculates the hashcode from the size and the key and value arrays.
     * @return calculated hashcode
     */
    @Override
    public int hashCode() {
        int result = size;
        // Only the used prefix of each array is hashed, so spare capacity does not change the
        // hash.
        result = 31 * result + Arrays.hashCode(Arrays.copyOf(keys, size));
        result = 31 * result + Arrays.hashCode(Arrays.copyOf(values, size));
        return result;
    }

    @Override
    public Attributes clone() {
        Attributes clone;
        try {
            clone = (Attributes) super.clone();
        } catch (CloneNotSupportedException e) {
            // On CloneNotSupportedException the error goes to ErrorHandler and null is returned,
            // so the caller receives null instead of a copy.
            ErrorHandler.handle(e);
            return null;
        }
        clone.size = size;
        // Trimming both arrays to size gives the clone its own arrays, not shared with this set,
        // while the value objects themselves are still shared. For example, a clone of size 2 has
        // capacity 2, and its next add grows it to 3.
        clone.keys = Arrays.copyOf(keys, size);
        clone.values = Arrays.copyOf(values, size);
        return clone;
    }

    /**
     * Internal method. Removes duplicate attribute by name. Settings for case sensitivity matter
     *
     * @param settings case sensitivity
     * @return number of removed dupes
     */
    public int deduplicate(ParseSettings settings) {
        if (size == 0)
            return 0;
        // preserveAttributeCase selects exact matching; otherwise keys that are equal ignoring
        // case count as duplicates.
        boolean preserve = settings.preserveAttributeCase;
        int dupes = 0;
        for (int i = 0; i < keys.length; i++) {
            for (int j = i + 1; j < keys.length; j++) {
                if (keys[j] == null)
                    break; // keys.length doesn't shrink when removing, so re-test

                // Earlier entries win. For keys id, ID, class without case preservation, ID at
                // index 1 is removed and j steps back to recheck the entry shifted into its slot.
                // class stays, and 1 is returned.
                if ((preserve && keys[i].equals(keys[j])) || (!preserve && keys[i].equalsIgnoreCase(keys[j]))) {
                    dupes++;
                    remove(j);
                    j--;
                }
            }
        }
        return dupes;
    }

    // keys starting with '/' are not written out as html
    public static boolean startsWithSlash(String key) {
        // A lone slash of length 1 does not count, so it is still written.
        return (key != null && key.length() > 1 && key.charAt(0) == '/');
    }
}
