/*
 * A single static forwarder that turns a packed colour long into an ARGB int.
 */
package unnamed

/** Another name for ColorLong's conversion of a packed color to an ARGB int (Color.toArgb). */
object ColorConversions {
    @JvmStatic
    fun toColorInt(color: Long): Int = ColorLong.toArgb(color)
}
