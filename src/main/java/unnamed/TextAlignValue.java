/*
 * Boxes an alignment number so it compares, hashes and prints by that number alone. equals tests
 * for TextAlignValue, so a TextAlignSpec and a TextAlignment holding the same value are equal.
 */
package unnamed;

/**
 * A text alignment (Compose's TextAlign) boxed: 1 left, 2 right, 3 center, 4 justify, 5 start,
 * 6 end. TextAlignSpec is another name for it and extends it.
 */
public class TextAlignValue {
    public final int value;

    public TextAlignValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextAlignValue && ((TextAlignValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Numbers outside 1 to 6, such as 0, print as Invalid.
        switch (value) {
            case 1: return "Left";
            case 2: return "Right";
            case 3: return "Center";
            case 4: return "Justify";
            case 5: return "Start";
            case 6: return "End";
            default: return "Invalid";
        }
    }
}
