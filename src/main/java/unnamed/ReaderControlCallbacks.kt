/*
 * Small function objects, each closing over its state and a kind number. On invoke, each one
 * computes a value, clamps it where needed, and hands it to the callback or state it holds.
 */
package unnamed

import android.view.Window
import kotlin.math.roundToInt

/*
 * The small callbacks that TypefaceCompatBase's reader controls remember: the auto page-turn speed
 * steps and slider, the long-press underline entry, the colour picker's dismiss and select, and
 * the navigation bar colour effect. Each class keeps the variant number its callers pass.
 */

/**
 * One step of the auto page-turn interval (5 to 30 seconds): variant 5 slows the turning down by a
 * second, variant 6 speeds it up by a second.
 */
class StepCallback(val seconds: Int, val kind: Int, val onSecondsChange: (Int) -> kotlin.Unit) : () -> kotlin.Unit {
    override fun invoke() {
        // Any kind other than 5 counts down. The result is clamped, so kind 5 at 30 stays 30 and
        // kind 6 at 5 stays 5.
        val next = if (kind == 5) seconds + 1 else seconds - 1
        onSecondsChange(next.coerceIn(5, 30))
    }
}

/**
 * The auto page-turn speed slider: slider value 1 (slowest) to 25 (fastest) maps back to 30 to 5
 * seconds, the inverse of the value the slider is shown with. Variant 5 is the only one.
 */
class SliderCallback(val onSecondsChange: (Int) -> kotlin.Unit, val kind: Int) : (Any?) -> kotlin.Unit {
    override fun invoke(value: Any?) {
        // Values outside 1..25 are clamped first, so the slider cannot produce seconds outside
        // 5..30 even before the final clamp.
        val position = (value as Number).toFloat().coerceIn(1.0f, 25.0f)
        // A linear map: 1 gives 30, 25 gives 5, and 13 gives 17.5, which roundToInt turns into 18.
        val seconds = (30.0f - (position - 1.0f) / 24.0f * 25.0f).roundToInt()
        onSecondsChange(seconds.coerceIn(5, 30))
    }
}

/** The long-press menu's underline entry: underlines the selection in lineColor. Variant 4. */
class TextCallback(val onUnderline: (String) -> kotlin.Unit, val lineColor: String, val kind: Int) : () -> kotlin.Unit {
    override fun invoke() {
        onUnderline(lineColor)
    }
}

/**
 * A dialog's dismiss request. Variant 1 closes the colour picker (its visibility state goes
 * false); a dismiss built without a state (the crop dialog's, variant 23) ignores the request.
 */
class DismissAction(val showPicker: MutableValue?, val kind: Int) : Function0 {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(): Any? {
        // The safe call makes a dismiss without a state do nothing, yet it still returns Unit.
        showPicker?.setValue(false)
        return kotlin.Unit
    }
}

/** The colour picker's choice: hands the colour (a "#RRGGBB" string) on and closes the picker. Variant 10. */
class ColorSelectCallback(val onColorChange: (String) -> kotlin.Unit, val showPicker: MutableValue, val kind: Int) : (Any?) -> kotlin.Unit {
    override fun invoke(value: Any?) {
        // The colour is handed on before the picker hides. A non-String value throws
        // ClassCastException and leaves the picker open.
        onColorChange(value as String)
        showPicker.setValue(false)
    }
}

/** After composition: gives the window's navigation bar the sheet's colour (no window, nothing). Variant 1. */
class NavigationBarColorEffect(val window: Window?, val color: Long, val kind: Int) : () -> kotlin.Unit {
    override fun invoke() {
        // Returns early when there is no window, so nothing is called and no colour is set.
        val target = window ?: return
        TypefaceCompatBase.setNavigationBarColor(target, color)
    }
}
