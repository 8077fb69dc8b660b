/*
 * A single-method interface for switching something on or off.
 */
package unnamed;

/**
 * A settable on/off value (StorageMode implements it): setEnabled changes
 * it, toString describes it.
 */
public interface EnabledToggle {
    void setEnabled(boolean enabled);
}
