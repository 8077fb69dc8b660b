/*
 * Type aliases create no new types, so values pass between each alias and its target with no
 * conversion or cast.
 */
package unnamed

/*
 * Kotlin-side names for reader classes the Java files hold: TxtBookManifest is BookSource (the
 * parsed TXT book with its chapter list, which BookManifest also names); LoadedTxtChapter is
 * ReadyState (a manifest with the chapter that was loaded from it).
 */
typealias TxtBookManifest = BookSource

typealias LoadedTxtChapter = ReadyState
