package unnamed;

/**
 * The chapter list a chapter screen renders. Users only pass it on.
 */
public final class ChapterList {
}
