/*
 * Declares the two font inputs: an array of provider font files, and a single-method source that
 * opens a file's stream on demand.
 */
package unnamed

/*
 * The font inputs of TypefaceCompatBase's hooks: a font family resource (its font files) and the
 * source that a font file is parsed from.
 */

/** The font files of a font family resource (a <font-family> of res/font). */
class FontFileInfoSet(val entries: Array<FontFileInfo>)

/** Where a font file's data is read from. */
fun interface FontFileSource {
    @Throws(java.io.FileNotFoundException::class)
    fun open(): java.io.InputStream
}
