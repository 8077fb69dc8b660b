/*
 * Value object for the pair of selection colours, with the highlight computed from the handle
 * colour on every construction.
 */
package unnamed;

/**
 * The default of the view-configuration local (ConfigKey): the two colors text selection is
 * drawn with, as packed colors: first the handle color, second the highlight behind selected
 * text (the handle color at 40 % alpha).
 */
public final class ViewConfigurationDefault {
    /** 0xFF4286F4, the default selection handle blue. */
    private static final long HANDLE = Widgets.colorOf(0xFF4286F4L);

    public final Object first;
    public final Object second;

    public ViewConfigurationDefault() {
        // The long is boxed into an Object field, so equals compares values, not identity.
        this.first = HANDLE;
        this.second = Color3.withAlpha(0.4F, HANDLE);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewConfigurationDefault && first.equals(((ViewConfigurationDefault) other).first)
                && second.equals(((ViewConfigurationDefault) other).second);
    }

    @Override
    public int hashCode() {
        // Multiplier 31 over both fields, in step with equals.
        return first.hashCode() * 31 + second.hashCode();
    }
}
