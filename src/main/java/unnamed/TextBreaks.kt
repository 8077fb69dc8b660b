/*
 * Maps a character offset to its layout line, with an option that treats a line's first offset as
 * the end of the line before it.
 */
package unnamed

import android.text.Layout

/** Line lookups on an android.text.Layout. */
object TextBreaks {
    /**
     * The line that holds [index]. In [wordMode] (upstream) an index that starts a line counts as
     * part of the line before it, so the boundary is looked up backwards.
     */
    @JvmStatic
    fun previousBoundary(layout: Layout, index: Int, wordMode: Boolean): Int {
        val line = layout.getLineForOffset(index)
        if (wordMode && line > 0 && index == layout.getLineStart(line)) {
            return line - 1
        }
        return line
    }
}
