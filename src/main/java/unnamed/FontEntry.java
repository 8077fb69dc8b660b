/*
 * Describes one resource font by resource id, weight, style and loading strategy, and serves these
 * through the FontResource getters that font matching and synthesis read.
 */
package unnamed;

/** A font from res/font (Compose's ResourceFont): resource id, weight, style and loading strategy. */
public final class FontEntry implements FontResource {
    public final int resId;
    public final FontWeight weight;
    public final int style;
    public final int loadingStrategy;

    public FontEntry(int resId, FontWeight weight, int style, int loadingStrategy) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
        this.loadingStrategy = loadingStrategy;
    }

    @Override
    public FontWeight getWeight() {
        return weight;
    }

    @Override
    public int getStyle() {
        return style;
    }

    @Override
    public int getLoadingStrategy() {
        return loadingStrategy;
    }

    @Override
    public boolean equals(Object o) {
        // All four fields take part in both equality and the hash, so equal entries hash alike.
        // Weight is dereferenced in both methods, so it must not be null.
        if (!(o instanceof FontEntry)) return false;
        FontEntry f = (FontEntry) o;
        return resId == f.resId && weight.equals(f.weight) && style == f.style && loadingStrategy == f.loadingStrategy;
    }

    @Override
    public int hashCode() {
        return ((resId * 31 + weight.hashCode()) * 31 + style) * 31 + loadingStrategy;
    }

    @Override
    public String toString() {
        // loadingStrategy is left out of the text, so two unequal entries can print the same.
        return "ResourceFont(resId=" + resId + ", weight=" + weight + ", style=" + FontStyle.toString(style) + ")";
    }
}
