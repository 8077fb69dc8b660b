/*
 * Immutable Labeled value holding two FontInfo entries and a text label.
 */
package unnamed;

public final class LabeledPair implements Labeled {
    public final FontInfo f1;
    public final FontInfo f2;
    public final String label;
    public LabeledPair(FontInfo f1, FontInfo f2, int tollerance_x10, int maxLabelLen, String label) {
        this.f1 = f1;
        this.f2 = f2;
        this.label = label;
    }
}
