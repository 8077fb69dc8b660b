/*
 * Thin static wrappers that let Java callers read or write a MutableValue.
 */
package unnamed

/*
 * Small helpers of the compiled listen-screen code: StateMath.addTo writes value + delta into a
 * counter state; FlagStates reads and writes a boolean state.
 */
object StateMath {
    @JvmStatic
    fun addTo(value: Number, delta: Int, state: MutableValue) {
        // toInt truncates, so a value of 2.7 with delta 1 stores 3.
        state.setValue(value.toInt() + delta)
    }
}

object FlagStates {
    @JvmStatic
    fun isOn(state: MutableValue): Boolean = state.getValue() as Boolean

    @JvmStatic
    fun setOn(state: MutableValue, on: Boolean) {
        state.setValue(on)
    }
}
