package unnamed;

/**
 * A settable on/off value under its short name (StorageMode implements it): setEnabled changes
 * it, toString describes it.
 */
public interface vw4 {
    void setEnabled(boolean enabled);
}
