/*
 * Two small function objects. ProvidedContent unpacks a Composer and change flags from untyped
 * arguments, runs its content when shouldExecute allows and skips the group otherwise. ClickSink
 * has an empty body.
 */
package unnamed

/**
 * The content of a composition-local provider (variant 11): runs the wrapped content with the
 * composer, unless the change flags say nothing changed (then the group is skipped).
 */
class ProvidedContent(val content: ComposableLambda, val kind: Int) : Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // First argument is bit 0 of changed. Second is true unless the low two bits equal 2:
        // changed 2 gives false, while 0, 1 or 3 give true.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // The content always receives 0 as its own change flags.
            content.invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return kotlin.Unit
    }
}

/**
 * A click handler that does nothing (variant 16): it makes an element clickable only so that
 * taps on it are consumed there and do not reach what lies behind it.
 */
class ClickSink(val kind: Int) : () -> kotlin.Unit {
    override fun invoke() {
    }
}
