package unnamed;

/**
 * A parent composition context under its short name: the composition that a child composition
 * (a popup's, a dialog's) hangs from, so that it sees the parent's locals and recomposes with it.
 */
public interface te1 {
}
