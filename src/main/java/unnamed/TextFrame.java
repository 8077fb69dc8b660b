/*
 * Holds a text frame's id, nullable description and value list, with value equality and hashing
 * over all three fields.
 */
package unnamed;

import java.util.List;

/** A text information metadata frame (ID3 TextInformationFrame): id, optional description and values. */
public class TextFrame extends Frame {
    public final String description;
    public final List values;

    public TextFrame(String id, String description, List values) {
        super(id);
        // A null or empty list is rejected here, so a constructed frame always has at least one
        // value.
        if (values == null || values.isEmpty()) throw new IllegalArgumentException("values must not be empty");
        this.description = description;
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextFrame)) return false;
        TextFrame f = (TextFrame) o;
        // description may be null on either side, so it goes through EqualityUtils.areEqual; id
        // and values use plain equals.
        return id.equals(f.id) && EqualityUtils.areEqual(description, f.description) && values.equals(f.values);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal frames hash alike; a null
        // description counts as 0.
        return (id.hashCode() * 31 + (description == null ? 0 : description.hashCode())) * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        return id + ": description=" + description + ": values=" + values;
    }
}
