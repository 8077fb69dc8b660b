/*
 * Forwards both checks unchanged to PackedSize; @JvmStatic makes them plain static methods when
 * called from Java.
 */
package unnamed

/**
 * Another name for PackedSize's checks on a size packed as two float bit patterns: isEmpty when
 * either side is not above 0 (or the size is unspecified), areEqual when the packed bits match.
 */
object FloatEquality {
    @JvmStatic
    fun isEmpty(size: Long): Boolean = PackedSize.isEmpty(size)

    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = PackedSize.equals(a, b)
}
