/*
 * Reads and writes a boolean flag kept in a MutableState2, and exposes one fixed duration
 * constant.
 */
package unnamed

/**
 * The page-flip queue's small helpers (AddBookmarkLambda's page-turn kind): the animation flag
 * held in a state is read as "on" only when it holds true.
 */
object PageFlipHelpers {
    /** The page-turn animation time in ms, as PageTurner animates a single step. */
    @JvmField
    val DEFAULTS: Int = 300

    /** Whether the flag state is on; an unset (null) or false state is off. */
    @JvmStatic
    fun readFlag(state: MutableState2): Boolean = state.getValue() == true

    @JvmStatic
    fun writeFlag(state: MutableState2, value: Boolean) {
        // Stores the value as given, so a later readFlag reports it as on only when true was
        // written.
        state.setValue(value)
    }
}
