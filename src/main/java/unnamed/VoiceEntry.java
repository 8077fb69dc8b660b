/*
 * Immutable value for one picker voice, compared and hashed over all five fields, so equal entries
 * always hash alike.
 */
package unnamed;

import java.util.List;

/**
 * One voice as the voice picker lists it (VoiceListLoader): id is the voice's short name that a
 * selection stores, label the shown name, description its type, status and gender, language the
 * language part of its locale and styles the speaking styles it offers.
 */
public final class VoiceEntry {
    public final String id;
    public final String label;
    public final String description;
    public final String language;
    public final List styles;

    public VoiceEntry(String id, String label, String description, String language, List styles) {
        this.id = id;
        this.label = label;
        this.description = description;
        this.language = language;
        this.styles = styles;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early, before any field is read.
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceEntry)) {
            return false;
        }
        VoiceEntry that = (VoiceEntry) other;
        // Each of this entry's fields is dereferenced, so all of them must be non-null.
        return id.equals(that.id) && label.equals(that.label) && description.equals(that.description) && language.equals(that.language) && styles.equals(that.styles);
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with multiplier 31 in field order, using the same fields
        // that equals compares; all of them must be non-null here too.
        return (((id.hashCode() * 31 + label.hashCode()) * 31 + description.hashCode()) * 31 + language.hashCode()) * 31 + styles.hashCode();
    }

    @Override
    public String toString() {
        // Prints all five fields, styles included.
        return "VoiceEntry(id=" + id + ", label=" + label + ", description=" + description + ", language=" + language + ", styles=" + styles + ")";
    }
}
