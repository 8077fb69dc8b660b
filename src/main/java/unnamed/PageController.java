package unnamed;

/**
 * The page turner of the TXT reader's own screen, as its top bar's handlers are handed it
 * (ReaderTopBarContent); none of them reads a member of it here, the paged reader turns its pages
 * itself.
 */
public final class PageController {
}
