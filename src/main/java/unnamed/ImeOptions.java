/*
 * An immutable pair of ints compared by value, so any ImeOptions(-1, 0) equals DEFAULT.
 */
package unnamed;

/**
 * A text field's keyboard options (KeyboardOptions): the IME action and keyboard type, as the
 * platform ime values the field's semantics and input connection read. DEFAULT leaves both
 * unspecified (-1 and 0), so the field picks them from singleLine.
 */
public final class ImeOptions {
    public static final ImeOptions DEFAULT = new ImeOptions(-1, 0);
    public final int imeAction;
    public final int keyboardType;

    public ImeOptions(int imeAction, int keyboardType) {
        this.imeAction = imeAction;
        this.keyboardType = keyboardType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImeOptions && ((ImeOptions) other).imeAction == imeAction
                && ((ImeOptions) other).keyboardType == keyboardType;
    }

    @Override
    public int hashCode() {
        // Combines both codes the way equals compares them. For example, (6, 1) gives 6 * 31 + 1 =
        // 187, and DEFAULT (-1, 0) gives -31.
        return imeAction * 31 + keyboardType;
    }
}
