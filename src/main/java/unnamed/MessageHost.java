package unnamed;

/**
 * The message host (snackbar) of the TXT reader's own screen, as its top bar's bookmark handler is
 * handed it (ReaderTopBarContent); the handler tells through its bookmarkMessage state instead.
 */
public final class MessageHost {
}
