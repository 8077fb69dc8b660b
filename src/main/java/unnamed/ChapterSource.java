package unnamed;

/**
 * Where a reader session's chapters come from, passed with the session to its loading task. Users only pass it on.
 */
public final class ChapterSource {
}
