/*
 * Each class stores one call's arguments and, when invoked with a composer as its first argument,
 * calls the matching TypefaceCompatBase drawing function again; the second argument is ignored.
 * The stored change mask always goes through force, which sets bit 0 before
 * Bits.updateChangedFlags, so a mask of 0b110 enters it as 0b111. Arguments are forwarded in the
 * callee's own order, which in several classes differs from the field order.
 */
package unnamed

/*
 * The restart blocks of TypefaceCompatBase's composables: each keeps the call's arguments and,
 * when its scope is invalidated, calls the composable again with the composer it is given and
 * the caller's change flags (Bits.updateChangedFlags(changedMask or 1): "forced").
 */

private fun force(changedMask: Int): Int = Bits.updateChangedFlags(changedMask or 1)

/**
 * Restarts drawIconWithLabel, passing screen before index and content.
 */
class IndexedRestart(
    val index: Int,
    val changedMask: Int,
    val kind: Int,
    val screen: ShelfScreen,
    val content: ComposableLambda,
) : Function2 {
    // p1 must be the Composer; anything else throws ClassCastException at the cast.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        TypefaceCompatBase.drawIconWithLabel(screen, index, content, p1 as Composer, force(changedMask))
        return kotlin.Unit
    }
}

/** Variant 16 restarts drawThemedSheet; the other form restarts drawTwoSlotRow. */
class GroupRestart private constructor(
    val kind: Int,
    val changedMask: Int,
    val screen: ShelfScreen?,
    val first: ComposableLambda?,
    val second: ComposableLambda?,
    val items: List<Any?>?,
    val tab: TabType?,
    val onSelect: ((Int) -> kotlin.Unit)?,
) : Function2 {
    /**
     * Two-slot form: kind is fixed at 0, so invoke always takes the drawTwoSlotRow branch.
     */
    constructor(screen: ShelfScreen, first: ComposableLambda, second: ComposableLambda, changedMask: Int) :
        this(0, changedMask, screen, first, second, null, null, null)

    /**
     * Sheet form: only the sheet fields are set, so kind must be 16. Any other kind reaches
     * drawTwoSlotRow, whose screen!! throws NullPointerException.
     */
    constructor(changedMask: Int, kind: Int, items: List<Any?>, tab: TabType, onSelect: (Int) -> kotlin.Unit) :
        this(kind, changedMask, null, null, null, items, tab, onSelect)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (kind == 16) {
            TypefaceCompatBase.drawThemedSheet(items!!, tab!!, onSelect!!, composer, force(changedMask))
        } else {
            TypefaceCompatBase.drawTwoSlotRow(screen!!, first!!, second!!, composer, force(changedMask))
        }
        return kotlin.Unit
    }
}

/**
 * Restarts drawSectionedList with the stored list, held by reference rather than copied.
 */
class SectionedListRestart(val changedMask: Int, val list: List<Any?>) : Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        TypefaceCompatBase.drawSectionedList(list, p1 as Composer, force(changedMask))
        return kotlin.Unit
    }
}

class CheckableIconRestart(
    val increase: Boolean,
    val enabled: Boolean,
    val tint: Long,
    val onClick: () -> kotlin.Unit,
    val changedMask: Int,
) : Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // drawCheckableIcon takes the forced flags second and increase and enabled last, unlike
        // the field order.
        TypefaceCompatBase.drawCheckableIcon(force(changedMask), tint, onClick, p1 as Composer, increase, enabled)
        return kotlin.Unit
    }
}

/**
 * Stores the reader popup's seconds value, two colours and three callbacks, all forwarded
 * unchanged to drawReaderPopupMenu.
 */
class PopupMenuRestart(
    val seconds: Int,
    val background: Long,
    val contentColor: Long,
    val onSecondsChange: (Int) -> kotlin.Unit,
    val onCollapse: () -> kotlin.Unit,
    val onExit: () -> kotlin.Unit,
    val changedMask: Int,
) : Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        TypefaceCompatBase.drawReaderPopupMenu(seconds, background, contentColor, onSecondsChange, onCollapse, onExit, p1 as Composer, force(changedMask))
        return kotlin.Unit
    }
}

/** Variant 3 restarts drawCustomColorItem. */
class ToggleRestart(val selected: Boolean, val onClick: () -> kotlin.Unit, val changedMask: Int, val kind: Int) : Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only selected, onClick and the forced flags are forwarded; kind is not passed on.
        TypefaceCompatBase.drawCustomColorItem(selected, onClick, p1 as Composer, force(changedMask))
        return kotlin.Unit
    }
}

/**
 * Restarts drawMenuItem with the label, icon resource and icon size in that order.
 */
class MenuItemRestart(
    val label: String,
    val iconRes: Int,
    val iconSize: Float,
    val onClick: () -> kotlin.Unit,
    val changedMask: Int,
) : Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        TypefaceCompatBase.drawMenuItem(label, iconRes, iconSize, onClick, p1 as Composer, force(changedMask))
        return kotlin.Unit
    }
}

/** Variant 2 restarts drawModifierContainer. */
class ModifierRestart(val changedMask: Int, val kind: Int, val modifier: Modifier3, val flag: Boolean) : Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // drawModifierContainer receives flag first, before the modifier.
        TypefaceCompatBase.drawModifierContainer(flag, modifier, p1 as Composer, force(changedMask))
        return kotlin.Unit
    }
}

/** Both variants (0: hidden, 1: shown) restart drawLongPressMenu. */
class LongPressMenuRestart(
    val visible: Boolean,
    val screen: ShelfScreen,
    val onDismiss: () -> kotlin.Unit,
    val onCopy: () -> kotlin.Unit,
    val lineColor: String,
    val onUnderline: (String) -> kotlin.Unit,
    val onSearch: () -> kotlin.Unit,
    val onNote: () -> kotlin.Unit,
    val onShare: () -> kotlin.Unit,
    val onReadAloud: () -> kotlin.Unit,
    val onEncyclopedia: () -> kotlin.Unit,
    val onDictionary: () -> kotlin.Unit,
    val onWebSearch: () -> kotlin.Unit,
    val replaceEnabled: Boolean,
    val onReplace: () -> kotlin.Unit,
    val modifier: Modifier3,
    val changedMask: Int,
    val kind: Int,
) : Function2 {
    /**
     * The sixteen stored values before changedMask go through in declaration order. visible is
     * passed as is, so hidden and shown menus restart through the same call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        TypefaceCompatBase.drawLongPressMenu(visible, screen, onDismiss, onCopy, lineColor, onUnderline, onSearch, onNote, onShare,
            onReadAloud, onEncyclopedia, onDictionary, onWebSearch, replaceEnabled, onReplace, modifier, p1 as Composer, force(changedMask))
        return kotlin.Unit
    }
}

/**
 * Restarts drawRoundedBadge with the stored width, minHeight and content.
 */
class BadgeRestart(val width: Float, val minHeight: Float, val content: ComposableLambda, val changedMask: Int) : Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        TypefaceCompatBase.drawRoundedBadge(width, minHeight, content, p1 as Composer, force(changedMask))
        return kotlin.Unit
    }
}

class ClickableCardRestart(
    val modifier: Modifier3,
    val onClick: () -> kotlin.Unit,
    val clickEnabled: Boolean,
    val content: ComposableLambda,
    val changedMask: Int,
    val defaultsMask: Int,
) : Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only changedMask is forced; defaultsMask is passed unchanged as the last argument.
        TypefaceCompatBase.drawClickableCard(modifier, onClick, clickEnabled, content, p1 as Composer, force(changedMask), defaultsMask)
        return kotlin.Unit
    }
}

/** Both variants (0: hidden, 1: shown) restart drawOptionDialog. */
class OptionDialogRestart(
    val visible: Boolean,
    val screen: ShelfScreen,
    val onDismiss: () -> kotlin.Unit,
    val colorHex: String,
    val styleIndex: Int,
    val onColorChange: (String) -> kotlin.Unit,
    val onStyleChange: (Int) -> kotlin.Unit,
    val onCopy: () -> kotlin.Unit,
    val onSearch: () -> kotlin.Unit,
    val onNote: () -> kotlin.Unit,
    val onShare: () -> kotlin.Unit,
    val onDelete: () -> kotlin.Unit,
    val onClose: () -> kotlin.Unit,
    val modifier: Modifier3,
    val changedMask: Int,
    val kind: Int,
) : Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Forwards the fourteen stored values before changedMask in declaration order, then the
        // composer and the forced mask; kind is not passed.
        TypefaceCompatBase.drawOptionDialog(visible, screen, onDismiss, colorHex, styleIndex, onColorChange, onStyleChange, onCopy,
            onSearch, onNote, onShare, onDelete, onClose, modifier, p1 as Composer, force(changedMask))
        return kotlin.Unit
    }
}

class ColorPickerRestart(
    val colorHex: String,
    val styleIndex: Int,
    val onColorChange: (String) -> kotlin.Unit,
    val onStyleChange: (Int) -> kotlin.Unit,
    val onCustomColor: () -> kotlin.Unit,
    val changedMask: Int,
) : Function2 {
    /**
     * Restarts drawColorPicker, the same row that optionDialogContent composes with changed 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        TypefaceCompatBase.drawColorPicker(colorHex, styleIndex, onColorChange, onStyleChange, onCustomColor, p1 as Composer, force(changedMask))
        return kotlin.Unit
    }
}

/** Variant 0 restarts drawIconButton. */
class IconButtonRestart(val swatch: Int, val selected: Boolean, val onClick: () -> kotlin.Unit, val changedMask: Int, val kind: Int) : Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // drawIconButton takes swatch, then the forced flags, onClick, the composer and finally
        // selected.
        TypefaceCompatBase.drawIconButton(swatch, force(changedMask), onClick, p1 as Composer, selected)
        return kotlin.Unit
    }
}
