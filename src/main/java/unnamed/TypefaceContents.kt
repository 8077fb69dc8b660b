/*
 * Builds the content slots that TypefaceCompatBase's dialogs and bars compose, each a KtContent
 * wrapping a Kotlin block. Also holds the canvas painters for the line-style samples and the
 * chevron, and the in-place custom colour panel. Slots lay out with ScreenKit calls that open a
 * box, column or row, each closed by ScreenKit.end in reverse order. The callbacks a slot is given
 * are captured by its closures and run from click handlers.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Path

/*
 * The content slots of TypefaceCompatBase's composables (the reader's long-press menu, the note
 * option dialog with its colour and line-style row, the bottom tab bar), written as plain
 * composables over the program's layout pieces (ScreenKit): a slot is a block of the composer and
 * the change flags that composes its children whenever it runs.
 */

/** A content slot written in Kotlin: runs draw with the composer each time it is composed. */
class KtContent(private val draw: (Composer) -> kotlin.Unit) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * The second argument, the change flags, is ignored: draw runs in full on every invocation,
     * with the composer cast from the first argument.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        draw(composer as Composer)
        return kotlin.Unit
    }
}

/** The note line styles the option dialog offers, in index order (NoteRenderer's lineType): wavy line, underline, highlight. */
private const val LINE_STYLE_COUNT = 3

/**
 * The option dialog's body: the actions on the selected note (copy, delete, search, note, share),
 * the colour and line-style row (a custom colour opens the picker: showPicker) and a close button.
 */
fun optionDialogContent(
    colorHex: String, styleIndex: Int, onColorChange: (String) -> kotlin.Unit, onStyleChange: (Int) -> kotlin.Unit,
    onClose: () -> kotlin.Unit, showPicker: MutableValue, onCopy: () -> kotlin.Unit, onDelete: () -> kotlin.Unit,
    onSearch: () -> kotlin.Unit, onNote: () -> kotlin.Unit, onShare: () -> kotlin.Unit,
): KtContent = KtContent { c ->
    // In the middle of the screen, on the long-press menu's dark panel; the actions are the first
    // commit's LongPressMenuContent (mode 0: its 304 x 66 row, as wide as the colour row).
    ScreenKit.box(c, Sizing.fillMaxSize(ScreenKit.BASE, 1.0f), UiAlignment.CENTER)
    ScreenKit.column(c, ScreenKit.card(ScreenKit.BASE, ColorLong.fromInt(0xE6222222.toInt()), 10.0f), 4.0f)
    // Each Kotlin callback is wrapped in an Action so LongPressMenuContent can invoke it.
    ScreenKit.slot(LongPressMenuContent(Action { onCopy() }, Action { onDelete() }, Action { onSearch() }, Action { onNote() }, Action { onShare() }, 0), c)
    // The custom-colour button here only sets showPicker to true; this content draws no picker
    // itself and passes changed 0.
    TypefaceCompatBase.drawColorPicker(colorHex, styleIndex, onColorChange, onStyleChange, { showPicker.setValue(true) }, c, 0)
    ScreenKit.button(c, Strings.translate("关闭"), true, onClose, false, null)
    // Closes the column; the next end closes the box, matching the opening order in reverse.
    ScreenKit.end(c)
    ScreenKit.end(c)
}

/**
 * The colour and line-style row: a button per line style (the selected one ringed), a swatch per
 * preset colour (the current colour ringed) and a button that opens the custom colour picker.
 */
fun colorPickerContent(
    styleIndex: Int, onStyleChange: (Int) -> kotlin.Unit, presetColors: List<*>, onCustomColor: () -> kotlin.Unit,
    colorHex: String, onColorChange: (String) -> kotlin.Unit,
): KtContent = KtContent { c ->
    for (style in 0 until LINE_STYLE_COUNT) {
        // style is a fresh val per iteration, so each button's lambda reports its own index (0, 1
        // or 2); the button whose index equals styleIndex is drawn selected.
        TypefaceCompatBase.drawIconButton(style, 0, { onStyleChange(style) }, c, style == styleIndex)
    }
    for (item in presetColors) {
        // Each preset must be a String; any other element throws ClassCastException here.
        val hex = item as String
        // Case is ignored, so a preset of "#abcdef" is ringed when colorHex is "#ABCDEF".
        val ring = if (hex.equals(colorHex, ignoreCase = true)) ScreenKit.colors(c).accent else ColorLong.WHITE
        // A 28 dp square with a 2 dp border in the ring colour on a circle shape, filled with the
        // preset's colour; a tap sends that preset's text to onColorChange.
        val swatch = ScreenKit.clickable(ScreenKit.card(Modifiers.border(Sizing.squareSize(ScreenKit.BASE, 28.0f), 2.0f, ring, RoundShapes.circle),
            ShelfScreen.colorFor(hex), 14.0f), { onColorChange(hex) }, true)
        // The swatch is drawn as a spacer, so it has no content and everything visible comes from
        // its modifier chain.
        ScreenKit.spacer(c, swatch)
    }
    // The plus text is padded inside its clickable area and calls onCustomColor.
    ScreenKit.text(c, "+", ScreenKit.clickable(ComposeRuntime.padding(ScreenKit.BASE, 8.0f, 4.0f, 8.0f, 4.0f), onCustomColor, true),
        ColorLong.WHITE, 18.0f, null, 1)
}

/**
 * The bottom tab bar: one weighted, clickable cell per tab (its icon and title), the current tab
 * on strongTint and the others on lightTint when the bar is translucent; a tap selects the tab's
 * index.
 */
fun themedSheetContent(
    items: List<Any?>, tab: TabType, onSelect: (Int) -> kotlin.Unit, translucent: Boolean, strongTint: Long, lightTint: Long,
): KtContent = KtContent { c ->
    val colors = ScreenKit.colors(c)
    ScreenKit.row(c, ComposeRuntime.padding(Sizing.fillMaxWidth(ScreenKit.BASE, 1.0f), 6.0f, 6.0f, 6.0f, 6.0f), 4.0f)
    items.forEachIndexed { index, item ->
        val entry = item as? TabType
        // Items that are not TabType give a null entry, which never equals the non-null tab, so
        // those cells are never selected.
        val selected = entry == tab
        // The selected cell gets strongTint. Other cells get lightTint only when the bar is
        // translucent, else transparent, so with translucent false the unselected cells have no
        // fill.
        val fill = if (selected) strongTint else if (translucent) lightTint else ColorLong.TRANSPARENT
        // Every cell has weight 1, so the row is split evenly; a tap reports the item's list
        // index, not a TabType.
        val cell = ScreenKit.clickable(ScreenKit.card(RowColumnParentData(1.0f, true), fill, 26.0f), { onSelect(index) }, true)
        ScreenKit.centeredColumn(c, ComposeRuntime.padding(cell, 0.0f, 6.0f, 0.0f, 6.0f), 2.0f)
        // Non-TabType items use toString for the title, and a null item gives "null".
        val title = entry?.title ?: item.toString()
        if (entry != null) {
            SharedHelpers.image(ResourceUtils.painterResource(entry.iconRes, 0, c), title, Sizing.squareSize(ScreenKit.BASE, 22.0f), null,
                ContentScales.fit, 0.0f, null, c, 0x6000, 104)
        }
        // The title is translated before drawing; the selected cell's text uses the accent colour
        // and the others use the theme text colour.
        ScreenKit.text(c, Strings.translate(title), ScreenKit.BASE, if (selected) colors.accent else colors.textColor, 11.0f, null, 1)
        ScreenKit.end(c)
    }
    ScreenKit.end(c)
}

/** The sample of a note line style drawn in a style button: a filled bar, a line or a wavy line. */
object Swatches {
    @JvmStatic
    fun draw(style: Int, changed: Int, composer: Composer) {
        Drawing.canvas(Sizing.squareSize(ScreenKit.BASE, 16.0f), LineStyleSample(style), composer, 0)
    }
}

/**
 * Canvas painter for one line-style sample in white; the density from the draw scope scales the
 * stroke widths so they stay in dp.
 */
class LineStyleSample(val style: Int) : (Any?) -> kotlin.Unit {
    override fun invoke(scope: Any?) {
        val s = scope as CanvasLayoutDrawScope
        val d = s.getDensity()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = android.graphics.Color.WHITE
        val w = s.width.toFloat()
        val h = s.height.toFloat()
        // Style 2 fills the band from 30% to 70% of the height, and style 1 draws a 2 dp line at
        // 75%. Every other value, including out-of-range ones, falls to the wavy line.
        when (style) {
            2 -> s.canvas.drawRect(0f, h * 0.3f, w, h * 0.7f, paint)
            1 -> {
                paint.strokeWidth = 2.0f * d
                s.canvas.drawLine(0f, h * 0.75f, w, h * 0.75f, paint)
            }
            else -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = 1.5f * d
                val path = Path()
                // Draws four quadratic segments, each a quarter of the width, that end on the 75%
                // baseline, with control points alternating between 55% and 95%. For w = 40, the
                // first segment runs from (0, 0.75h) to (10, 0.75h), curving toward (5, 0.55h).
                val step = w / 4
                path.moveTo(0f, h * 0.75f)
                for (i in 0 until 4) {
                    path.quadTo(step * i + step / 2, if (i % 2 == 0) h * 0.55f else h * 0.95f, step * (i + 1), h * 0.75f)
                }
                s.canvas.drawPath(path, paint)
            }
        }
    }
}

/**
 * The decoration drawModifierContainer draws in its box: a chevron in the middle, pointing to the
 * end when forward is set, else to the start.
 */
class ChevronDraw(val forward: Boolean) : (Any?) -> kotlin.Unit {
    override fun invoke(scope: Any?) {
        val s = scope as CanvasLayoutDrawScope
        val d = s.getDensity()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = 0xFF888888.toInt()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1.6f * d
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
        val cx = s.width / 2f
        val cy = s.height / 2f
        val half = 4.0f * d
        val path = Path()
        // half is 4 dp and tip is ±2 dp. With forward set, the points are (cx-2, cy-4), (cx+2,
        // cy), (cx-2, cy+4) in dp, a '>' shape; otherwise the signs flip into '<'.
        val tip = if (forward) half / 2 else -half / 2
        path.moveTo(cx - tip, cy - half)
        path.lineTo(cx + tip, cy)
        path.lineTo(cx - tip, cy + half)
        s.canvas.drawPath(path, paint)
    }
}

/**
 * The custom colour picker of the option dialog, drawn in place as a panel: a title, the colour
 * being edited as "#RRGGBB" text with its swatch, and cancel / confirm buttons. Confirm hands a
 * valid colour text to onSelect; cancel (or confirming an invalid text) calls onDismiss.
 */
object ColorDialogs {
    @JvmStatic
    fun colorPickerDialog(
        initialColor: String, titleColor: Long, buttonColor: Long, hintColor: Long, panelColor: Long,
        onDismiss: () -> kotlin.Unit, onSelect: (Any?) -> kotlin.Unit, composer: Composer, changed: Int,
    ) {
        composer.startReplaceGroup(-1190458102)
        // text holds the edited string, starting from initialColor; the field's change handler
        // writes every edit back into it.
        val text = ScreenKit.rememberState(composer, initialColor)
        val current = text.getValue() as String
        // Validity comes from android.graphics.Color.parseColor on the trimmed text, which throws
        // IllegalArgumentException for formats it does not know. For example, " #00FF00 " trims to
        // a valid colour, but "#00FF0" does not.
        val valid = try {
            android.graphics.Color.parseColor(current.trim())
            true
        } catch (e: IllegalArgumentException) {
            false
        }
        ScreenKit.column(composer, ComposeRuntime.padding(ScreenKit.card(Sizing.width(ScreenKit.BASE, 304.0f), panelColor, 16.0f), 16.0f, 16.0f, 16.0f, 16.0f), 12.0f)
        ScreenKit.text(composer, Strings.translate("自定义颜色"), ScreenKit.BASE, titleColor, 16.0f, null, 1)
        ScreenKit.row(composer, null, 12.0f)
        // The preview swatch shows the parsed colour through ShelfScreen.colorFor, or hintColor
        // while the text is invalid.
        ScreenKit.spacer(composer, ScreenKit.card(Sizing.squareSize(ScreenKit.BASE, 28.0f), if (valid) ShelfScreen.colorFor(current) else hintColor, 14.0f))
        ScreenKit.textField(composer, current, { value: Any? -> text.setValue(value); kotlin.Unit }, RowColumnParentData(1.0f, true), true, null,
            "#RRGGBB", !valid, null, true, 1, 1, null)
        ScreenKit.end(composer)
        ScreenKit.row(composer, null, 8.0f)
        ScreenKit.fill(composer)
        ScreenKit.text(composer, Strings.translate("取消"), ScreenKit.clickable(ComposeRuntime.padding(ScreenKit.BASE, 8.0f, 6.0f, 8.0f, 6.0f), onDismiss, true),
            hintColor, 14.0f, null, 1)
        // valid and current come from this composition, so confirm sends the trimmed text only
        // when it parsed and otherwise dismisses.
        ScreenKit.text(composer, Strings.translate("确定"), ScreenKit.clickable(ComposeRuntime.padding(ScreenKit.BASE, 8.0f, 6.0f, 8.0f, 6.0f),
            { if (valid) onSelect(current.trim()) else onDismiss() }, true), buttonColor, 14.0f, null, 1)
        ScreenKit.end(composer)
        ScreenKit.end(composer)
        composer.endGroup(false)
    }
}
