/*
 * An immutable pair of the key a value was loaded for and the loaded value itself.
 */
package unnamed;

/**
 * The value a keyed loader stores once it has loaded (DateMapper.rememberLoadedValue returns it,
 * null until then): the loaded content for its key.
 */
public final class ProgressBarState {
    public final String key;
    public final Object value;

    public ProgressBarState(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
