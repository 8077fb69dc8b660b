package unnamed;

/** The load state of the reader's chapter: loading, failed, or ready (ReadyState). */
public interface LoadState extends ScreenState {
}
