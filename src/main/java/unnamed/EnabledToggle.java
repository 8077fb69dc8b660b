package unnamed;

/**
 * A settable on/off value under its short name (StorageMode implements it): setEnabled changes
 * it, toString describes it.
 */
public interface EnabledToggle {
    void setEnabled(boolean enabled);
}
