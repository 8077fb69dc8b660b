/*
 * An immutable pair of title and subtitle with value equality.
 */
package unnamed;

public final class ProFeature {
    public final String subtitle;
    public final String title;

    public ProFeature(final String title, final String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ProFeature) {
                final ProFeature proFeature = (ProFeature)o;
                // Both fields are dereferenced here, so equals and hashCode expect title and
                // subtitle to be non-null.
                if (this.title.equals(proFeature.title) && this.subtitle.equals(proFeature.subtitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as title hash * 31 + subtitle hash, so it matches the fields
        // that equals compares.
        return this.title.hashCode() * 31 + this.subtitle.hashCode();
    }

    @Override
    public final String toString() {
        return FloatHashing.join("ProFeature(title=", this.title, ", subtitle=", this.subtitle, ")").toString();
    }
}
