/*
 * Describes one editable colour row as an immutable value: its label, its colour text, its alpha
 * flag and its setter function. Value equality over all four fields lets a row held in picker
 * state match a row that was built the same way.
 */
package unnamed;

import java.util.Objects;

/**
 * One colour row of the theme's background settings (BackgroundSettingsContent, ImportApplier.colorItems):
 * its label, its current value text ("#RRGGBB"), whether the picker edits the alpha channel too
 * (every row there passes false) and the setter: a Function2 of (palette, new colour text) that
 * returns the palette with that colour replaced. Rule 2: these files said Color3, which the other
 * files use as a boxed colour value; this is the colour-row meaning. ColorPickLambda puts the row
 * into the picker's target state, so equality is by value (the rows are remembered by it).
 */
public final class ColorRowItem {
    public final String label;
    public final String value;
    public final boolean alphaEditable;
    public final Function2 setter;

    public ColorRowItem(String label, String value, boolean alphaEditable, Function2 setter) {
        this.label = label;
        // A null value becomes the empty string, so equals can call value.equals without a null
        // check and the picker always receives text.
        this.value = value == null ? "" : value;
        this.alphaEditable = alphaEditable;
        this.setter = setter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorRowItem)) {
            return false;
        }
        ColorRowItem row = (ColorRowItem) other;
        // label and setter may be null, hence Objects.equals for them; rows match only when their
        // setter objects are equal too.
        return Objects.equals(label, row.label) && value.equals(row.value) && alphaEditable == row.alphaEditable
                && Objects.equals(setter, row.setter);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal rows give equal hashes.
        return Objects.hash(label, value, alphaEditable, setter);
    }

    @Override
    public String toString() {
        // Leaves the setter out of the text.
        return "ColorItem(label=" + label + ", value=" + value + ", alphaEditable=" + alphaEditable + ')';
    }
}
