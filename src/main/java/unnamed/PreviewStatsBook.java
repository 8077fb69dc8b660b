/*
 * Value type for one book in a stats preview: id, title, progress and seed, with coverKey set to
 * that same seed. equals, hashCode and toString use the four constructor values and never read
 * coverKey.
 */
package unnamed;

public final class PreviewStatsBook {
    public final String id;
    public final String title;
    public final float progress;
    public final String seed;
    /** The seed under the stats card's name: the key its cover colour is picked by. */
    public final String coverKey;

    public PreviewStatsBook(final String id, final String title, final float progress, final String seed) {
        this.id = id;
        this.title = title;
        this.progress = progress;
        this.seed = seed;
        this.coverKey = seed;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PreviewStatsBook) {
                final PreviewStatsBook other = (PreviewStatsBook) o;
                if (!this.id.equals(other.id) || !this.title.equals(other.title) ||
                    Float.compare(this.progress, other.progress) != 0 || !this.seed.equals(other.seed)) {
                    return false;
                }
                else {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains id, title and progress with a multiplier of 31, then adds the seed's hash,
        // covering the same fields equals checks.
        return this.seed.hashCode() + FloatHashing.combineFloat(this.progress, MiscHelpers.combineHashString(this.title, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return FloatHashing.beginString("PreviewStatsBook(id=", this.id, ", title=", this.title, ", progress=").append(this.progress).append(", seed=").append(this.seed).append(")").toString();
    }
}
