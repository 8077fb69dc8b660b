/*
 * Caches one computed text offset under an integer key, or adds up offsets produced by a suspend
 * function. computeOffset needs an instance built from an OffsetSource, and accumulate needs one
 * built from the function.
 */
package unnamed

class LineOffsetCache {
    var cachedOffset = 0f
    var cachedKey: Int
    val source: Any

    constructor(layout: OffsetSource) {
        source = layout
        // A key of -1 never matches a non-negative line's key, so the first lookup always
        // computes.
        cachedKey = -1
    }

    constructor(key: Int, compute: suspend (Float) -> Float) {
        cachedKey = key
        source = compute
    }

    fun computeOffset(line: Int, vertical: Boolean, endOfLine: Boolean, track: Boolean): Float {
        val layoutSource = source as OffsetSource
        // Clamped is true only in vertical mode, when the line index lands on the start or end of
        // the line found by previousBoundary.
        val clamped = vertical && TextBreaks.previousBoundary(
            layout = layoutSource.layout,
            index = line,
            wordMode = vertical,
        ).let { lineIndex ->
            val lineStart = layoutSource.layout.getLineStart(lineIndex)
            val lineEnd = layoutSource.lineEnd(lineIndex)
            line == lineStart || line == lineEnd
        }
        // Each offset has four cache slots, picked by `track` and whether the offset sits on a line edge.
        val next = line * 4 + if (track) {
            if (clamped) 0 else 1
        } else {
            if (clamped) 2 else 3
        }
        return if (cachedKey == next) {
            cachedOffset
        } else {
            val value = if (track) layoutSource.vertical(line, vertical) else layoutSource.horizontal(line, vertical)
            // Only end-of-line lookups replace the cached value; other lookups compute it and
            // return it without storing.
            if (endOfLine) {
                cachedKey = next
                cachedOffset = value
            }
            value
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun accumulate(address: Float) {
        cachedOffset += (source as suspend (Float) -> Float)(address)
    }
}
