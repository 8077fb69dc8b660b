/*
 * Answers caret x positions for character offsets in one android.text.Layout. When upstream is
 * set, the offset at a soft line break is resolved toward the earlier line. All reads go straight
 * to the layout, with nothing cached here.
 */
package unnamed

import android.text.Layout

/**
 * The text layout that LineOffsetCache reads offsets from: an android.text.Layout plus the
 * horizontal positions of a character offset. [vertical] gives the primary position (the one in
 * the paragraph's direction) and [horizontal] the secondary one; with upstream set, an offset at
 * the start of a line is placed at the end of the line before it.
 */
class OffsetSource(@JvmField val layout: Layout) {

    /** The offset just past the last character of [line]. */
    fun lineEnd(line: Int): Int = layout.getLineEnd(line)

    /** The primary horizontal position of [offset]. */
    fun vertical(offset: Int, upstream: Boolean): Float = position(offset, upstream, true)

    /** The secondary horizontal position of [offset]. */
    fun horizontal(offset: Int, upstream: Boolean): Float = position(offset, upstream, false)

    /**
     * Shared by vertical and horizontal; primary picks which platform position to return when no
     * earlier line applies.
     */
    private fun position(offset: Int, upstream: Boolean, primary: Boolean): Float {
        // line is a line index compared with the offset's own line. Anything but an earlier line
        // falls through to the platform positions below.
        val line = TextBreaks.previousBoundary(layout = layout, index = offset, wordMode = upstream)
        // An upstream offset that starts a line belongs to the end of the line before it, where
        // the caret sits on the right edge of a left-to-right line and on the left edge otherwise.
        if (line < layout.getLineForOffset(offset)) {
            return if (layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT) {
                layout.getLineLeft(line)
            } else {
                layout.getLineRight(line)
            }
        }
        // Primary follows the paragraph direction and secondary the opposite direction; the two
        // can differ where left-to-right and right-to-left runs meet.
        return if (primary) layout.getPrimaryHorizontal(offset) else layout.getSecondaryHorizontal(offset)
    }
}
