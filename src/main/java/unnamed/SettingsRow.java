/*
 * Holds one settings-list row's text and action as an immutable value whose equality and hash
 * cover all three fields, so two rows built from the same data compare equal.
 */
package unnamed;

/**
 * One row of the about/settings list: a title, an optional subtitle and an optional action (a
 * SettingsItemModel, the name the settings list gives its rows).
 */
public final class SettingsRow extends SettingsItemModel {
    public final String title;
    public final String subtitle;
    public final Action onClick;

    public SettingsRow(String title, String subtitle, Action onClick) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SettingsRow)) {
            return false;
        }
        SettingsRow that = (SettingsRow) other;
        // title is dereferenced directly, so it must be non-null; subtitle and onClick may be null
        // and are compared through EqualityUtils.
        return this.title.equals(that.title) && EqualityUtils.equal(this.subtitle, that.subtitle)
                && EqualityUtils.equal(this.onClick, that.onClick);
    }

    @Override
    public int hashCode() {
        // A null subtitle or action contributes 0, matching the null-tolerant equals; for example,
        // with both null the hash is title.hashCode() * 961.
        int hash = this.title.hashCode() * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        return hash * 31 + (this.onClick == null ? 0 : this.onClick.hashCode());
    }
}
