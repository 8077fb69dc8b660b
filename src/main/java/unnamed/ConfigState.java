package unnamed;

/** The composition-local configuration that lazy item layouts read (LocalConfig); a marker type passed to ItemLayoutFactory. */
public interface ConfigState {
}
