/*
 * An immutable value type in which equals, hashCode and toString all cover the same five fields,
 * so two items built from equal values behave as one in sets, maps and list diffs.
 */
package unnamed;

/**
 * One selectable option of a list (a text-to-speech voice in VoiceListUpdater): id is the key a
 * selection stores, label what the list shows, value the name the engine takes and language the
 * option's language code ("" when none). kind tells the option lists apart (16: an installed
 * voice).
 */
public final class OptionItem {
    public final int kind;
    public final String id;
    public final String label;
    public final String value;
    public final String language;

    public OptionItem(int kind, String id, String label, String value, String language) {
        this.kind = kind;
        this.id = id;
        this.label = label;
        this.value = value;
        this.language = language;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionItem)) {
            return false;
        }
        OptionItem that = (OptionItem) other;
        // All five fields are compared with equals, so this item's strings must be non-null: a
        // null id, label, value or language here throws, while nulls on the other item only give
        // false.
        return kind == that.kind && id.equals(that.id) && label.equals(that.label) && value.equals(that.value) && language.equals(that.language);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, matching what equals compares;
        // for kind 16 the fold starts at 16 * 31 + id.hashCode().
        return (((kind * 31 + id.hashCode()) * 31 + label.hashCode()) * 31 + value.hashCode()) * 31 + language.hashCode();
    }

    @Override
    public String toString() {
        return "OptionItem(kind=" + kind + ", id=" + id + ", label=" + label + ", value=" + value + ", language=" + language + ")";
    }
}
