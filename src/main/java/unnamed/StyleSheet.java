package unnamed;

/** A style sheet that a StyleProvider creates. */
public interface StyleSheet {
}
