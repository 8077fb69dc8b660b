/*
 * Wraps an int role code and compares and hashes by that value alone.
 */
package unnamed;

/**
 * The accessibility role a clickable reports (0 is a button), compared by value.
 */
public final class FlowStateOptions {
    public final int value;

    public FlowStateOptions(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlowStateOptions && ((FlowStateOptions) other).value == this.value;
    }

    @Override
    public int hashCode() {
        // The value is used as the hash directly, so equal roles, having equal values, hash alike.
        return this.value;
    }

    @Override
    public String toString() {
        // Codes 0 to 5 have their own names. Any other code, negative or larger than 5, prints as
        // "DropdownList".
        switch (this.value) {
            case 0:
                return "Button";
            case 1:
                return "Checkbox";
            case 2:
                return "Switch";
            case 3:
                return "RadioButton";
            case 4:
                return "Tab";
            case 5:
                return "Image";
            default:
                return "DropdownList";
        }
    }
}
