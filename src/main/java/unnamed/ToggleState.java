/*
 * Three toggle states whose order is fixed, because callers switch on the ordinal.
 */
package unnamed;

/**
 * The state of a toggleable element (Compose's ToggleableState): On, Off or Indeterminate, in that
 * order (callers read the ordinal). enabled is whether the toggle can be changed now.
 */
public enum ToggleState {
    On,
    Off,
    Indeterminate;

    /**
     * A mutable field on an enum constant is shared by every user of that constant.
     */
    public boolean enabled = true;
}
