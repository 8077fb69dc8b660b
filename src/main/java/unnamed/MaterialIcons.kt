package unnamed

/*
 * Drawing helpers of the reader controls.
 */
/** Drawing helpers of the reader controls: the exit icon and a canvas box. */
object Drawing {
    @JvmStatic
    fun exitIcon(): ImageVector = MaterialIcons.exit()

    /** A box that fills modifier's bounds and draws with onDraw behind its (empty) content. */
    @JvmStatic
    fun canvas(modifier: Modifier, onDraw: (Any?) -> kotlin.Unit, composer: Composer, changed: Int) {
        ImageHelpers.canvas(modifier, Callback1 { scope -> onDraw(scope); kotlin.Unit }, composer, changed)
    }
}

