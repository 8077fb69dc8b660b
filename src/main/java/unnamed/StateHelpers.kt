/*
 * A single static helper. @JvmStatic lets Java code call setInt directly on the class, without
 * going through the object instance.
 */
package unnamed

/** Small state writers the compiled lambdas call (AddBookmarkLambda's chapter load). */
object StateHelpers {
    /** Stores an int in the state (boxed, as MutableIntState's value is read back). */
    @JvmStatic
    fun setInt(state: MutableState2, value: Int) {
        state.setValue(value)
    }
}
