package unnamed;

/**
 * The laid-out text of the TXT reader's own screen, as its top bar's handlers are handed it
 * (ReaderTopBarContent); none of them reads a member of it here.
 */
public final class TextLayoutState {
}
