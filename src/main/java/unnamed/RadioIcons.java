/*
 * A single static icon slot, null until assigned; the class has no instances.
 */
package unnamed;

/** Cache of the Outlined.RadioButtonUnchecked icon: built on first use by the menu, then reused. */
public final class RadioIcons {
    public static VectorIcon unchecked;

    private RadioIcons() {
    }
}
