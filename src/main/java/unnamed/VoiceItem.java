/*
 * Immutable value for one picker row, compared and hashed over its five fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A voice as a row of the voice picker: id (the voice name to select), title, detail line, tag
 * and its speaking styles.
 */
public final class VoiceItem {
    public final String id;
    public final String title;
    public final String detail;
    public final String tag;
    public final List styles;

    public VoiceItem(String id, String title, String detail, String tag, List styles) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.tag = tag;
        this.styles = styles;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VoiceItem)) {
            return false;
        }
        VoiceItem v = (VoiceItem) o;
        // detail may be null because Objects.equals handles it; id, title, tag and styles are
        // dereferenced on this item and must be non-null.
        return id.equals(v.id) && title.equals(v.title) && Objects.equals(detail, v.detail) && tag.equals(v.tag)
                && styles.equals(v.styles);
    }

    @Override
    public int hashCode() {
        // Objects.hash tolerates nulls and hashes the same fields that equals compares.
        return Objects.hash(id, title, detail, tag, styles);
    }

    @Override
    public String toString() {
        // styles is left out of the text.
        return "VoiceItem(id=" + id + ", title=" + title + ", detail=" + detail + ", tag=" + tag + ")";
    }
}
