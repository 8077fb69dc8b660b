/*
 * Combines an abstract typeface factory with a companion of static helpers. The base loads a font
 * resource through a temporary cache file and leaves the other creation steps to subclasses. The
 * helpers build lazily cached vector icons, reader composables, coroutine timeouts, navigation bar
 * coloring and small parsing and lookup utilities. Each draw function opens a restart group and
 * packs its parameters' changed state into three-bit slots of a dirty mask. It skips its body when
 * every slot reads unchanged, and it stores a restart block built from its arguments. Long-press
 * entries flow through drawClickableCard and drawSectionedList into drawMenuItem, and
 * withTimeoutDuration feeds runWithTimeout, which drives setupTimeout.
 */
package unnamed

import kotlin.Unit
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.ViewParent
import android.view.Window
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.dalbevex.readerzen.R
import com.dalbevex.readerzen.ui.reader.PdfReaderActivity
import java.io.FileNotFoundException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Matcher
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class TypefaceCompatBase {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(marker: Int)

    /**
     * The base always throws here. Only a subclass that overrides this method can build a typeface
     * from the font list, and the message ties that path to API 29 and up.
     */
    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Gets a cache file, copies resource id into it, then loads the typeface from the file's path.
     * It returns null when no cache file is available, when the copy reports false, or when
     * loading throws a RuntimeException. The finally block calls delete on the file on every path
     * once the file exists, both after success and after each of these failures.
     */
    open fun createTypefaceFromFile(context: Context, resources: Resources, id: Int, path: String): Typeface? {
        val tempFile = WindowInsetsHelper.createFontCacheFile(context) ?: return null
        try {
            if (!WindowInsetsHelper.copyResourceToFile(tempFile, resources, id)) return null
            return Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            tempFile.delete()
        }
    }

    /**
     * Subclasses read the font into sink. The annotation declares FileNotFoundException so that
     * Java callers see the checked exception.
     */
    @Throws(FileNotFoundException::class)
    abstract fun parseFontFile(sink: FontFileSource)

    abstract fun labelText(): Long

    abstract fun mimeType(): ContentHelper?

    abstract fun createFontTypeface(context: Context, fontSet: FontFileInfoSet, resources: Resources): Typeface?

    abstract fun createFromFontInfo(context: Context, fonts: Array<FontFileInfo>): Typeface?

    abstract fun icon(): ShelfScreen?

    companion object {
        // Cache for getSearchIcon. It stays null until the first call builds the vector, and every
        // later call returns that same instance. Setting it back to null makes the next call build
        // a new one.
        @JvmField
        var searchIcon: ImageVector? = null

        // Cache for getSortIcon, with the same rule as searchIcon: null means not built yet.
        @JvmField
        var sortIcon: ImageVector? = null

        // Returns the cached vector when there is one. Otherwise it builds a 24 by 24 outlined
        // search glyph with a black fill, stores it in searchIcon and returns it.
        @JvmStatic
        public fun getSearchIcon(): ImageVector {
            val backingValue = searchIcon
            if (backingValue != null) {
                return backingValue
            }

            val builder = ImageVectorBuilder("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidColorBrush(ColorLong.BLACK)
            // First subpath: the outer ring, traced through (16, 9.5), (9.5, 3), (3, 9.5) and
            // (9.5, 16) with curves and reflected curves. The handle runs from its lower right out
            // to about (20.49, 19).
            val path = PathBuilder(0.toByte(), 2)
            path.moveTo(15.5f, 14.0f)
            path.horizontalLineToRelative(-0.79f)
            path.lineToRelative(-0.28f, -0.27f)
            path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
            path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
            path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
            path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
            path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
            path.lineToRelative(0.27f, 0.28f)
            path.verticalLineToRelative(0.79f)
            path.lineToRelative(5.0f, 4.99f)
            path.lineTo(20.49f, 19.0f)
            path.lineToRelative(-4.99f, -5.0f)
            path.close()
            // Second subpath: a smaller circle of radius 4.5 around the same center (9.5, 9.5),
            // nested inside the ring.
            path.moveTo(9.5f, 14.0f)
            path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
            path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
            path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
            path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
            path.close()
            // Adds the collected nodes to the builder with the black fill. The build call below
            // then turns the builder into the ImageVector that gets cached.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)

            val imageVector = builder.build()
            searchIcon = imageVector
            return imageVector
        }

        // Uses the same lazy caching as getSearchIcon, here for a 24 by 24 sort glyph made of
        // three black bars.
        @JvmStatic
        public fun getSortIcon(): ImageVector {
            val backingValue = sortIcon
            if (backingValue != null) {
                return backingValue
            }

            val builder = ImageVectorBuilder("Outlined.Sort", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidColorBrush(ColorLong.BLACK)
            val path = PathBuilder(0.toByte(), 2)
            // Bottom bar: x from 3 to 9, y from 16 to 18, so it is six wide.
            path.moveTo(3.0f, 18.0f)
            path.horizontalLineToRelative(6.0f)
            path.verticalLineToRelative(-2.0f)
            path.lineTo(3.0f, 16.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            // Top bar: x from 3 to 21, y from 6 to 8, so it is eighteen wide.
            path.moveTo(3.0f, 6.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(18.0f)
            path.lineTo(21.0f, 6.0f)
            path.lineTo(3.0f, 6.0f)
            path.close()
            // Middle bar: x from 3 to 15, y from 11 to 13, so it is twelve wide. Read from top to
            // bottom, the widths are 18, 12 and 6.
            path.moveTo(3.0f, 13.0f)
            path.horizontalLineToRelative(12.0f)
            path.verticalLineToRelative(-2.0f)
            path.lineTo(3.0f, 11.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)

            val imageVector = builder.build()
            sortIcon = imageVector
            return imageVector
        }

        @JvmStatic
        public fun stringResource(id: Int, composer: Composer): String {
            // Reads LocalConfiguration without using the value. The composer records the read, so
            // a configuration change can recompose the caller and fetch the string again. The
            // string itself is resolved through the resources of the current context; an unknown
            // id makes getString throw Resources.NotFoundException.
            composer.consume(LocalConfiguration)
            return (composer.consume(LocalContext) as Context).resources.getString(id)
        }

        // Maps a single-bit type flag to its bit position: 1 gives 0, 8 gives 3, 512 gives 9. Any
        // other value goes to ErrorReporter.fail together with a message, and the method returns 0
        // if that call returns. This covers 0, combined flags such as 3, and 1024.
        @JvmStatic
        public fun typeToBitIndex(type: Int): Int {
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> {
                    ErrorReporter.fail(StringBuilderFloats.format(type, "type needs to be >= FIRST and <= LAST, type="))
                    0
                }
            }
        }

        // Builds an explicit intent for PdfReaderActivity that carries bookId under the extra key
        // pdf_reader_book_id. The activity has to read that same key. The intent is returned
        // without being started.
        @JvmStatic
        public fun createPdfReaderIntent(context: Context, bookId: String): Intent {
            val intent: Intent =
                Intent(context, PdfReaderActivity::class.java).putExtra("pdf_reader_book_id", bookId)
            return intent
        }

        // Whether a selection handle can be shown: false while the field has no layout. The
        // field's layout in this runtime gives no coordinates to test the handle's position
        // against, so a laid-out field counts both handles as inside it.
        @JvmStatic
        public fun isPageReadable(navigator: Navigator, isStart: Boolean): Boolean {
            val layout: Alignment? = navigator.layout
            return layout != null
        }

        // Interpolates two TextLocator values by fraction. The color goes through
        // ColorUtils.lerpColor and the blur radius through lerp directly. The offset is split into
        // its two packed floats, each is interpolated on its own, and the two are packed again.
        @JvmStatic
        public fun lerpTextMetrics(start: TextLocator, stop: TextLocator, fraction: Float): TextLocator {
            val color: Long = ColorUtils.lerpColor(fraction, start.color, stop.color)
            val startOffset: Long = start.offset
            val stopOffset: Long = stop.offset
            // The high 32 bits of each offset hold x as raw float bits. For example, an x of 1.0f
            // is 0x3F800000 in bits 32 to 63.
            val x: Float = Dispatchers2.lerp(java.lang.Float.intBitsToFloat((startOffset shr 32).toInt()), java.lang.Float.intBitsToFloat((stopOffset shr 32).toInt()), fraction)
            // y comes from the low 32 bits. When packing back, masking y's bits with 0xFFFFFFFF
            // keeps a negative y from sign-extending into the top half, where x lives.
            val y: Float = Dispatchers2.lerp(java.lang.Float.intBitsToFloat((startOffset and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((stopOffset and 0xFFFFFFFFL).toInt()), fraction)
            // x and y packed back into one long, x in the high 32 bits
            val offset: Long = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
            val blurRadius: Float = Dispatchers2.lerp(start.blurRadius, stop.blurRadius, fraction)
            return TextLocator(blurRadius, color, offset)
        }

        // Adds one to StateFlows.counter without a lock. It reads the value, tries compareAndSet
        // with value + 1, and loops if another writer changed the value in between. A call that
        // loses the race therefore retries from the fresh value instead of overwriting it.
        @JvmStatic
        public fun incrementCounter() {
            val counter = StateFlows.counter
            while (true) {
                val value = counter.value
                // The value is read as a Number and widened to Long, so any numeric value the flow
                // holds can be incremented. A value that is not numeric makes the cast throw
                // ClassCastException.
                if (counter.compareAndSet(value, (value as Number).toLong() + 1L)) break
            }
        }

        // Runs block for a TimeoutJob that was already created, and returns either the block's
        // value or COROUTINE_SUSPENDED. It registers the timer first, so a block that never
        // suspends still has its deadline armed while it runs.
        @JvmStatic
        public fun setupTimeout(coroutine: TimeoutJob, block: suspend TimeoutJob.() -> Any?): Any? {
            // Asks the delay source of the caller's context to run coroutine as the timeout action
            // after coroutine.time. The returned handle cancels that schedule.
            val handle = Effects.delayOf(coroutine.uCont.context).invokeOnTimeout(coroutine.time, coroutine, coroutine.parentContext)
            // Disposes the timer handle once the coroutine completes, so a block that finishes
            // early leaves no pending timeout.
            SharedHelpers.invokeOnCompletion(coroutine, true, DisposeHandler(0, handle))
            var result: Any?
            try {
                // Starts block on the current thread without dispatching. It returns
                // COROUTINE_SUSPENDED if the block suspends, or the block's value at once. A throw
                // from the block is caught and wrapped in a FailedResult, so it goes through the
                // same completion step.
                result = block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
            } catch (e: Throwable) {
                result = FailedResult(e, false)
            }
            var outcome: Any? = COROUTINE_SUSPENDED
            if (result !== outcome) {
                // makeCompletingOnce moves the job toward completion with the result.
                // COMPLETING_WAITING_CHILDREN means children are still running; the method then
                // keeps COROUTINE_SUSPENDED as its outcome so that the caller waits.
                val state = coroutine.makeCompletingOnce(result)
                if (state !== JobHelpers.COMPLETING_WAITING_CHILDREN) {
                    // On failure, any cause other than this coroutine's own timeout is rethrown.
                    // For its own timeout, the block's own exception wins if the block threw;
                    // otherwise the block's plain return value is passed on.
                    if (state is FailedResult) {
                        val cause = state.cause
                        if (cause !is TimeoutCancellation || cause.coroutine !== coroutine) {
                            throw cause
                        }
                        if (result is FailedResult) {
                            throw result.cause
                        }
                    } else {
                        // Success: the state is unboxed to the value the block produced.
                        result = JobHelpers.unboxState(state)
                    }
                    outcome = result
                }
            }
            return outcome
        }

        // Runs block under a deadline of timeout milliseconds. It returns the block's value, or
        // null when the deadline fires first. A timeout of zero or less returns null without
        // running the block. The job is kept in coroutine so the catch can tell this call's
        // timeout from one thrown by a separate inner timeout, which is rethrown.
        @JvmStatic
        public suspend fun runWithTimeout(timeout: Long, block: suspend TimeoutJob.() -> Any?): Any? {
            if (timeout <= 0L) return null
            var coroutine: TimeoutJob? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val job = TimeoutJob(timeout, continuation)
                    coroutine = job
                    setupTimeout(job, block)
                }
            } catch (e: TimeoutCancellation) {
                if (e.coroutine !== coroutine) {
                    throw e
                }
                return null
            }
        }

        // Converts a duration held in a raw Long to whole milliseconds, rounding up, then defers
        // to runWithTimeout. A zero or negative duration leaves millis at 0, so the block is not
        // run and null comes back.
        @JvmStatic
        public suspend fun withTimeoutDuration(timeout: Long, block: suspend TimeoutJob.() -> Any?): Any? {
            var millis = 0L
            val sign = if (timeout > 0L) 1 else 0
            if (sign == 1) {
                // rounds up to whole milliseconds
                val rounded = DurationMath.plus(timeout, DurationUnits.toDuration(999999L, TimeUnitKind.NANOSECONDS))
                // When the low bit of the rounded raw value is set and the value is finite, the
                // millisecond count is read by shifting that bit away. Otherwise toLong in
                // milliseconds does the conversion.
                millis = if ((rounded.toInt() and 1) == 1 && !DurationMath.isInfinite(rounded)) rounded shr 1 else DurationMath.toLong(rounded, TimeUnitKind.MILLISECONDS)
            } else if (sign != 0) {
                WhenErrors.noBranch()
                return null
            }
            return runWithTimeout(millis, block)
        }

        // Fills the available size with a constraint box and puts content in its single slot. Each
        // parameter owns a three-bit slot in dirty: screen writes 4 or 2 in slot 0, and index
        // writes 32 or 16 in slot 1. 0x180 marks content's slot as settled, so it never counts as
        // changed. Masking with 0x493 keeps bit 0 and the low bit of slots 0 to 3. The comparison
        // is false only when the result equals 1170, the value where every slot reads unchanged.
        @JvmStatic
        public fun drawIconWithLabel(screen: ShelfScreen, index: Int, content: ComposableLambda, composer: Composer, changedMask: Int) {
            composer.startRestartGroup(1725236467)
            val dirty = (if (composer.changed(screen)) 4 else 2) or changedMask or (if (composer.changed(index)) 32 else 16) or 0x180
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                Layouts.constraintBox(Sizing.fillMaxSize(EmptyModifier.INSTANCE, 1.0f), null, Paddings.composableLambda(-31494563, KtContent { c -> ScreenKit.slot(content, c) }, composer), composer, 3078, 6)
            } else {
                composer.skipToGroupEnd()
            }
            // A null scope leaves nothing to store. Otherwise the block set here holds index,
            // changedMask, screen and content, so a later recomposition can redraw this item.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = IndexedRestart(index, changedMask, 15, screen, content)
            }
        }

        // Fills the size and lays first and second in a full-width row, with a flexible fill
        // between them that pushes second to the end. Only screen is compared with changed(); the
        // two slots reach dirty only through changedMask. The check 0x93 against 146 covers slots
        // 0 to 2.
        @JvmStatic
        public fun drawTwoSlotRow(screen: ShelfScreen, first: ComposableLambda, second: ComposableLambda, composer: Composer, changedMask: Int) {
            composer.startRestartGroup(2079424967)
            val dirty = (if (composer.changed(screen)) 4 else 2) or changedMask
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                Layouts.constraintBox(Sizing.fillMaxSize(EmptyModifier.INSTANCE, 1.0f), null, Paddings.composableLambda(1590293021, KtContent { c ->
                    // The two slots side by side, first at the start and second at the end.
                    ScreenKit.row(c, Sizing.fillMaxWidth(ScreenKit.BASE, 1.0f), 0.0f)
                    ScreenKit.slot(first, c)
                    ScreenKit.fill(c)
                    ScreenKit.slot(second, c)
                    ScreenKit.end(c)
                }, composer), composer, 3078, 6)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = GroupRestart(screen, first, second, changedMask)
            }
        }

        // Lays list out as a column of rows, five MenuEntry items per row, with rows 8 apart and
        // the column at most 270 tall. Each entry becomes a drawMenuItem. Every node follows the
        // same steps: build the policy, key hash, local map and materialized modifier, create the
        // node on first insertion or reuse it otherwise, then write those four properties. An
        // empty list yields an empty column.
        @JvmStatic
        public fun drawSectionedList(list: List<Any?>, composer: Composer, changedMask: Int) {
            val setModifier = LayoutKeys.setModifier
            val setKeyHash = LayoutKeys.setCompositeKeyHash
            val setLocalMap = LayoutKeys.setLocalMap
            val setMeasurePolicy = LayoutKeys.setMeasurePolicy
            composer.startRestartGroup(-1027791129)
            val dirty = (if (composer.changedInstance(list)) 4 else 2) or changedMask
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val modifier = EmptyModifier.INSTANCE
                // A NaN minimum leaves the lower bound unset, so only the 270 maximum applies.
                val columnModifier = Sizing.heightIn(modifier, Float.NaN, 270.0f)
                val columnPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(8.0f, true, null), LayoutKeys.start, composer, 6)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, columnModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeConstructor = NodeFactories.layoutNodeConstructor
                if (inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(setLocalMap, composer, localMap)
                KeyHashUpdater.setCompositeKeyHash(keyHash, composer, setKeyHash, composer)
                NodeUpdater.set(setModifier, composer, materialized)
                composer.startReplaceGroup(-1584468805)
                // five entries per row
                val rows = CollectionUtils.chunked(list, 5)
                val size = rows.size
                var index = 0
                while (index < size) {
                    val row = rows[index] as List<*>
                    index++
                    val rowPolicy = RowPolicies.rowPolicy(SpacedArrangement(0.0f, true, null), LayoutKeys.centerVertically, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap()
                    val rowModifier = Modifiers.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                    NodeUpdater.set(setLocalMap, composer, rowLocalMap)
                    KeyHashUpdater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer)
                    // Writes the row's modifier and returns an iterator over row. The elements
                    // must be MenuEntry, or the cast below throws.
                    val entries = ComposeHelpers.setModifierAndIterate(composer, rowModifier, setModifier, 92468548, row)
                    while (entries.hasNext()) {
                        val entry = entries.next() as MenuEntry
                        drawMenuItem(entry.label, entry.iconRes, entry.iconSize, entry.onClick, composer, 0)
                    }
                    // Closes the inner group of the row and then the row's node. Every start needs
                    // its matching end before the next row begins, or the composer's groups go out
                    // of step.
                    composer.endGroup(false)
                    composer.endGroup(true)
                }
                // Closes the replace group opened before the loop, then the column node.
                composer.endGroup(false)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SectionedListRestart(changedMask, list)
            }
        }

        // A 40 by 40 clickable box with a centered 22 square icon, add or remove depending on
        // increase. enabled is passed to clickable, and when it is false the icon is drawn at 0.35
        // of tint's alpha. Skip example: called from the popup with changedMask 6 and nothing
        // changed, dirty is 6, 16, 128 and 1024 combined, which is 1174. 1174 and 0x493 gives
        // 1170, so the body is skipped.
        @JvmStatic
        public fun drawCheckableIcon(changedMask: Int, tint: Long, onClick: () -> Unit, composer: Composer, increase: Boolean, enabled: Boolean) {
            composer.startRestartGroup(-1622210260)
            val dirty = (if (composer.changed(enabled)) 32 else 16) or changedMask or (if (composer.changed(tint)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val modifier = EmptyModifier.INSTANCE
                val sized = Sizing.size(modifier, 40.0f, 40.0f)
                // The remembered click wrapper is rebuilt only when onClick's slot reads changed
                // (2048 within 0x1C00) or nothing is remembered yet. Otherwise the same wrapper
                // instance is reused across recompositions.
                val onClickChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
                var click = composer.rememberedValue()
                if (onClickChanged != 0 || click === ComposerConstants.EMPTY) {
                    click = ActionInvoker(8, onClick)
                    composer.updateRememberedValue(click)
                }
                val clickable = UiHelpers.clickable(sized, enabled, null, click as () -> Unit, 14)
                val boxPolicy = BoxPolicies.boxPolicy(LayoutKeys.center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, clickable)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(LayoutKeys.setMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(LayoutKeys.setLocalMap, composer, localMap)
                NodeUpdater.set(LayoutKeys.setCompositeKeyHash, composer, keyHash)
                NodeUpdater.reconcile(composer)
                NodeUpdater.set(LayoutKeys.setModifier, composer, materialized)
                val icon = if (increase) UiHelpers.addIcon() else ComposeUtils.removeIcon()
                val color = ColorLong.withAlpha(if (enabled) 1.0f else 0.35f, tint)
                IconViews.icon(icon, null, Sizing.squareSize(modifier, 22.0f), color, composer, 432, 0)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CheckableIconRestart(increase, enabled, tint, onClick, changedMask)
            }
        }

        // A full-width panel on background for the seconds setting. A header holds a collapse
        // button at the start, a centered bold title and an exit control at the end. Below it come
        // the current interval label and a row with a slower button, a slider and a faster button.
        // dirty packs seven slots, and the check 0x12493 against 74898 is the all-unchanged test
        // for slots 0 to 5.
        @JvmStatic
        public fun drawReaderPopupMenu(seconds: Int, background: Long, contentColor: Long, onSecondsChange: (Int) -> Unit, onCollapse: () -> Unit, onExit: () -> Unit, composer: Composer, changedMask: Int) {
            composer.startRestartGroup(230162416)
            val dirty = changedMask or (if (composer.changed(seconds)) 4 else 2) or (if (composer.changed(background)) 32 else 16) or (if (composer.changed(contentColor)) 256 else 128) or (if (composer.changedInstance(onSecondsChange)) 2048 else 1024) or (if (composer.changedInstance(onCollapse)) 16384 else 8192) or (if (composer.changedInstance(onExit)) 131072 else 65536)
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val modifier = EmptyModifier.INSTANCE
                // The column is full width, painted with background in a rectangle, and 16 is
                // given as the fourth padding value.
                val columnModifier = Paddings.paddingOf(Modifiers.background(Sizing.fillMaxWidth(modifier, 1.0f), background, Shapes.rectangle), 0.0f, 0.0f, 0.0f, 16.0f, 7)
                val columnPolicy = ColumnPolicies.columnPolicy(Alignments.topArrangement, LayoutKeys.start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, columnModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeConstructor = NodeFactories.layoutNodeConstructor
                if (inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = LayoutKeys.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = LayoutKeys.setLocalMap
                NodeUpdater.set(setLocalMap, composer, localMap)
                val setKeyHash = LayoutKeys.setCompositeKeyHash
                NodeUpdater.set(setKeyHash, composer, keyHash)
                NodeUpdater.reconcile(composer)
                val setModifier = LayoutKeys.setModifier
                NodeUpdater.set(setModifier, composer, materialized)

                // Header box: full width and at least 50 tall. Its children align themselves
                // through boxScope.
                val headerModifier = Paddings.symmetricPaddingOf(Sizing.minHeight(Sizing.fillMaxWidth(modifier, 1.0f), 50.0f, 0.0f, 2), 0.0f, 4.0f, 1)
                val headerPolicy = BoxPolicies.boxPolicy(LayoutKeys.topStart, false)
                val headerKeyHash = composer.compoundKeyHash.hashCode()
                val headerLocalMap = composer.currentCompositionLocalMap()
                val headerMaterialized = Modifiers.materialize(composer, headerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, headerPolicy)
                NodeUpdater.set(setLocalMap, composer, headerLocalMap)
                KeyHashUpdater.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(setModifier, composer, headerMaterialized)

                val centerStart = LayoutKeys.centerStart
                val boxScope = BoxScopeImpl.INSTANCE
                // Collapse button: a 34 square aligned to the header's center start and 15 in from
                // the start edge. It holds a 25 icon tinted with contentColor.
                val collapseModifier = Sizing.size(Paddings.paddingOf(boxScope.align(modifier, centerStart), 15.0f, 0.0f, 0.0f, 0.0f, 14), 34.0f, 34.0f)
                // The collapse wrapper is rebuilt only when onCollapse's slot (0xE000) equals
                // 16384, its changed pattern.
                val collapseChanged = if ((dirty and 0xe000) == 16384) 1 else 0
                var collapseClick = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (collapseChanged != 0 || collapseClick === empty) {
                    collapseClick = ActionInvoker(6, onCollapse)
                    composer.updateRememberedValue(collapseClick)
                }
                val collapseClickable = UiHelpers.clickable(collapseModifier, false, null, collapseClick as () -> Unit, 15)
                val center = LayoutKeys.center
                val collapsePolicy = BoxPolicies.boxPolicy(center, false)
                val collapseKeyHash = composer.compoundKeyHash.hashCode()
                val collapseLocalMap = composer.currentCompositionLocalMap()
                val collapseMaterialized = Modifiers.materialize(composer, collapseClickable)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, collapsePolicy)
                NodeUpdater.set(setLocalMap, composer, collapseLocalMap)
                KeyHashUpdater.setCompositeKeyHash(collapseKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(setModifier, composer, collapseMaterialized)
                val collapseIcon = Effects.collapseIcon()
                val collapseLabel = Strings.translate("\u6536\u8d77")
                val collapseIconModifier = Sizing.squareSize(modifier, 25.0f)
                // Moves contentColor's slot from bits 7 to 9 up to bits 10 to 12, where the icon
                // call takes its tint. The exit icon reuses the same shifted bits.
                val tintFlags = (dirty shl 3) and 0x1c00
                IconViews.icon(collapseIcon, collapseLabel, collapseIconModifier, contentColor, composer, tintFlags or 0x180, 0)
                composer.endGroup(true)

                val title = Strings.translate("\u81ea\u52a8\u7ffb\u9875")
                val titleSize = TextUnits.sp(16)
                val weight = FontWeights.bold
                val titleModifier = boxScope.align(modifier, center)
                // contentColor's slot stays in place for the text calls, because color is their
                // third argument as well.
                val colorFlags = dirty and 0x380
                val textFlags = colorFlags or 0x186000
                TextViews.text(title, titleModifier, contentColor, titleSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, textFlags, 0, 262056)

                // Exit control: a row aligned to the header's center end, at least 42 tall.
                // Padding of 12, 6, 15 and 6 is applied after clickable, so it sits inside the
                // click area. The row holds a 16 icon, a 3 gap and 12 sp text.
                val exitModifier = Sizing.minHeight(boxScope.align(modifier, LayoutKeys.centerEnd), 42.0f, 0.0f, 2)
                // The exit wrapper is rebuilt only when onExit's slot (0x70000) equals 131072, its
                // changed pattern.
                val exitChanged = if ((0x70000 and dirty) == 131072) 1 else 0
                var exitClick = composer.rememberedValue()
                if (exitChanged != 0 || exitClick === empty) {
                    exitClick = ActionInvoker(7, onExit)
                    composer.updateRememberedValue(exitClick)
                }
                val exitClickable = Paddings.padding(UiHelpers.clickable(exitModifier, false, null, exitClick as () -> Unit, 15), 12.0f, 6.0f, 15.0f, 6.0f)
                val centerVertically = LayoutKeys.centerVertically
                val startArrangement = Alignments.startArrangement
                val exitPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48)
                val exitKeyHash = composer.compoundKeyHash.hashCode()
                val exitLocalMap = composer.currentCompositionLocalMap()
                val exitMaterialized = Modifiers.materialize(composer, exitClickable)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, exitPolicy)
                NodeUpdater.set(setLocalMap, composer, exitLocalMap)
                KeyHashUpdater.setCompositeKeyHash(exitKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(setModifier, composer, exitMaterialized)
                IconViews.icon(Drawing.exitIcon(), null, Sizing.squareSize(modifier, 16.0f), contentColor, composer, tintFlags or 0x1b0, 0)
                Spacers.spacer(composer, Sizing.width(modifier, 3.0f))
                TextViews.text(Strings.translate("\u9000\u51fa"), null, contentColor, TextUnits.sp(12), weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, textFlags, 0, 262058)
                // Closes the exit row, then the header box.
                composer.endGroup(true)
                composer.endGroup(true)

                // The label shows seconds clamped to the range 5 to 30, so 3 shows as 5 and 45
                // shows as 30.
                val speedLabel = Strings.format("%@ \u79d2", ResourceUtils.coerceIn(seconds, 5, 30))
                val speedSize = TextUnits.sp(13)
                val centerHorizontally = LayoutKeys.centerHorizontally
                TextViews.text(speedLabel, HorizontalAlignModifier(centerHorizontally), contentColor, speedSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, colorFlags or 0x6000, 0, 262120)

                val sliderRowModifier = Paddings.symmetricPadding(Sizing.minHeight(Sizing.fillMaxWidth(modifier, 1.0f), 48.0f, 0.0f, 2), 16.0f, 4.0f)
                val sliderRowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48)
                val sliderRowKeyHash = composer.compoundKeyHash.hashCode()
                val sliderRowLocalMap = composer.currentCompositionLocalMap()
                val sliderRowMaterialized = Modifiers.materialize(composer, sliderRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, sliderRowPolicy)
                NodeUpdater.set(setLocalMap, composer, sliderRowLocalMap)
                KeyHashUpdater.setCompositeKeyHash(sliderRowKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(setModifier, composer, sliderRowMaterialized)
                // The slower button is enabled while seconds is below 30, the top of the range.
                val canSlowDown = seconds < 30
                val callbackBits = dirty and 0x1c00
                val secondsBits = dirty and 0xe
                // The step wrapper captures seconds, so it is rebuilt when seconds (4 in 0xE) or
                // onSecondsChange (2048 in 0x1C00) reads changed. Reusing it would keep the old
                // seconds value.
                val slowChanged = (if (secondsBits == 4) 1 else 0) or (if (callbackBits == 2048) 1 else 0)
                var slowClick = composer.rememberedValue()
                if (slowChanged != 0 || slowClick === empty) {
                    slowClick = StepCallback(seconds, 5, onSecondsChange)
                    composer.updateRememberedValue(slowClick)
                }
                val slowAction = slowClick as () -> Unit
                // colorFlags keeps the tint slot at bits 7 to 9, which matches tint as
                // drawCheckableIcon's third parameter. The 6 fills the first slot.
                val iconFlags = colorFlags or 6
                drawCheckableIcon(iconFlags, contentColor, slowAction, composer, false, canSlowDown)
                Spacers.spacer(composer, Sizing.width(modifier, 8.0f))
                // 30 s maps to slider value 1, 5 s maps to 25
                val sliderValue = ResourceUtils.coerceIn(MathUtils.roundToInt((30.0f - ResourceUtils.coerceIn(seconds, 5, 30)) / 25.0f * 24.0f + 1.0f), 1, 25).toFloat()
                // Worked values for the mapping above: 10 s gives (20 / 25) * 24 + 1 = 20.2,
                // rounded to 20, and 17 s gives 13.48, rounded to 13.
                val range = ValueRange(1.0f, 25.0f)
                val sliderLabel = Strings.translate("\u81ea\u52a8\u7ffb\u9875\u901f\u5ea6")
                val weightElement = WeightElement(1.0f, true)
                // SliderCallback captures only onSecondsChange, so only that slot triggers a
                // rebuild.
                val sliderChanged = if (callbackBits == 2048) 1 else 0
                var sliderCallback = composer.rememberedValue()
                if (sliderChanged != 0 || sliderCallback === empty) {
                    sliderCallback = SliderCallback(onSecondsChange, 5)
                    composer.updateRememberedValue(sliderCallback)
                }
                // Shifting dirty left by 6 and masking with 0xE000 moves contentColor's slot up to
                // slot 4, bits 13 to 15, where the slider takes its color.
                Sliders.slider(sliderValue, sliderCallback as (Any?) -> Unit, weightElement, range, contentColor, sliderLabel, null, null, 0L, composer, (dirty shl 6) and 0xe000, 448)
                Spacers.spacer(composer, Sizing.width(modifier, 8.0f))
                // The faster button is enabled while seconds is above 5. Its wrapper is rebuilt on
                // the same two slots as the slower one.
                val canSpeedUp = seconds > 5
                val fastChanged = (if (callbackBits == 2048) 1 else 0) or (if (secondsBits == 4) 1 else 0)
                var fastClick = composer.rememberedValue()
                if (fastChanged != 0 || fastClick === empty) {
                    fastClick = StepCallback(seconds, 6, onSecondsChange)
                    composer.updateRememberedValue(fastClick)
                }
                drawCheckableIcon(iconFlags, contentColor, fastClick as () -> Unit, composer, true, canSpeedUp)
                // Closes the slider row, then the outer column.
                composer.endGroup(true)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PopupMenuRestart(seconds, background, contentColor, onSecondsChange, onCollapse, onExit, changedMask)
            }
        }

        // A 20 square image clipped to a circle, with a 2 wide white circular border added when
        // selected is true. The border is chained before clickable. Taps call onClick directly,
        // without a remembered wrapper.
        @JvmStatic
        public fun drawCustomColorItem(selected: Boolean, onClick: () -> Unit, composer: Composer, changedMask: Int) {
            composer.startRestartGroup(631793317)
            val dirty = (if (composer.changed(selected)) 4 else 2) or changedMask or (if (composer.changedInstance(onClick)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val painter = ResourceUtils.painterResource(R.drawable.note_color_ios, 0, composer)
                val modifier: Modifier3 = EmptyModifier.INSTANCE
                val sized = Sizing.squareSize(modifier, 20.0f)
                val circle = RoundShapes.circle
                SharedHelpers.image(painter, "\u81ea\u5b9a\u4e49\u989c\u8272",
                    UiHelpers.clickable(Paddings.clip(sized, circle).then(if (selected) Modifiers.border(modifier, 2.0f, ColorLong.WHITE, circle) else modifier), false, null, onClick, 15), null, null, 0.0f,
                    null, composer, 56, 120)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ToggleRestart(selected, onClick, changedMask, 3)
            }
        }

        // One long-press entry: a 54 by 48 clickable column that centers a 19 square icon box. The
        // image inside is drawn at iconSize, which ranges from 16 to 25 among the long-press
        // entries. Below the icon sits label in 9.5 sp medium text with a 10.5 sp line height and
        // 2 of top padding.
        @JvmStatic
        public fun drawMenuItem(label: String, iconRes: Int, iconSize: Float, onClick: () -> Unit, composer: Composer, changedMask: Int) {
            composer.startRestartGroup(1444404853)
            val dirty = changedMask or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(iconRes)) 32 else 16) or (if (composer.changed(iconSize)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val modifier = EmptyModifier.INSTANCE
                val itemModifier = Paddings.paddingOf(UiHelpers.clickable(Sizing.height(Sizing.width(modifier, 54.0f), 48.0f), false, null, onClick, 15), 0.0f, 6.0f, 0.0f, 3.0f, 5)
                val centerHorizontally = LayoutKeys.centerHorizontally
                val columnPolicy = ColumnPolicies.columnPolicy(Alignments.topArrangement, centerHorizontally, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, itemModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeConstructor = NodeFactories.layoutNodeConstructor
                if (inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = LayoutKeys.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = LayoutKeys.setLocalMap
                NodeUpdater.set(setLocalMap, composer, localMap)
                val setKeyHash = LayoutKeys.setCompositeKeyHash
                NodeUpdater.set(setKeyHash, composer, keyHash)
                NodeUpdater.reconcile(composer)
                val setModifier = LayoutKeys.setModifier
                NodeUpdater.set(setModifier, composer, materialized)
                val iconBoxModifier = Sizing.squareSize(modifier, 19.0f)
                val boxPolicy = BoxPolicies.boxPolicy(LayoutKeys.center, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocalMap = composer.currentCompositionLocalMap()
                val boxMaterialized = Modifiers.materialize(composer, iconBoxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(setLocalMap, composer, boxLocalMap)
                KeyHashUpdater.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(setModifier, composer, boxMaterialized)
                // Shifting dirty right by 3 and masking with 0xE moves iconRes's slot down to slot
                // 0 for painterResource. Shifting left by 3 and masking with 0x70 moves label's
                // slot up to slot 1, where the image takes its description.
                SharedHelpers.image(ResourceUtils.painterResource(iconRes, (dirty shr 3) and 0xe, composer), label, Sizing.squareSize(modifier, iconSize), null, ContentScales.fit, 0.0f, null, composer, 0x6008 or ((dirty shl 3) and 0x70),
                    104)
                composer.endGroup(true)
                val textColor = ColorUtils.colorOf(4294243573L)
                val fontSize = TextUnits.spOf(9.5)
                val lineHeight = TextUnits.spOf(10.5)
                val fontWeight = FontWeights.medium
                // No platform style: the line height applies as given.
                val lineStyle: PlatformStyle? = null
                // The style carries the fixed text color, the 9.5 sp size, medium weight and the
                // 10.5 sp line height computed above.
                val style = ComposeState(textColor, fontSize, fontWeight, null, 0L, 0, lineHeight, null, lineStyle, 16121848)
                TextViews.text(label, Paddings.paddingOf(modifier, 0.0f, 2.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, null, 0L, 1, false, 1, 0, null,
                    style, composer, (dirty and 0xe) or 0x30, 24960, 110588)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = MenuItemRestart(label, iconRes, iconSize, onClick, changedMask)
            }
        }

        // Draws ChevronDraw(flag) on a canvas laid out by modifier. The draw block is created only
        // when nothing is remembered yet. Only modifier's slot takes part in the 0x13 against 18
        // skip test.
        @JvmStatic
        public fun drawModifierContainer(flag: Boolean, modifier: Modifier3, composer: Composer, changedMask: Int) {
            composer.startRestartGroup(-1872088911)
            val dirty = (if (composer.changed(modifier)) 32 else 16) or changedMask
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                var drawBlock = composer.rememberedValue()
                if (drawBlock === ComposerConstants.EMPTY) {
                    drawBlock = ChevronDraw(flag)
                    composer.updateRememberedValue(drawBlock)
                }
                // Shifting dirty right by 3 and masking with 0xE moves modifier's slot down to
                // slot 0, the canvas's first parameter.
                Drawing.canvas(modifier, drawBlock as (Any?) -> Unit, composer, (dirty shr 3) and 0xe)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ModifierRestart(changedMask, 2, modifier, flag)
            }
        }

        // When visible is true, shows a full-size card holding the entry grid. The entries come in
        // this order: copy, underline, search, note, share, read aloud, encyclopedia, dictionary,
        // web search, and replace when replaceEnabled is true. The card is built with clickable
        // false and no defaults, so its background adds no handler for onDismiss. The sixteen
        // parameters need two words: dirty covers the first ten slots, and dirtyHigh covers the
        // next five plus modifier, which 0x30000 marks as settled.
        @JvmStatic
        public fun drawLongPressMenu(visible: Boolean, screen: ShelfScreen, onDismiss: () -> Unit, onCopy: () -> Unit, lineColor: String, onUnderline: (String) -> Unit,
            onSearch: () -> Unit, onNote: () -> Unit, onShare: () -> Unit, onReadAloud: () -> Unit, onEncyclopedia: () -> Unit, onDictionary: () -> Unit,
            onWebSearch: () -> Unit, replaceEnabled: Boolean, onReplace: () -> Unit, modifier: Modifier3, composer: Composer, changedMask: Int) {
            composer.startRestartGroup(-280882031)
            val dirty1 = changedMask or (if (composer.changed(visible)) 4 else 2)
            val dirty2 = dirty1 or (if (composer.changed(screen)) 32 else 16)
            val dirty3 = dirty2 or (if (composer.changedInstance(onDismiss)) 256 else 128)
            val dirty4 = dirty3 or (if (composer.changedInstance(onCopy)) 2048 else 1024)
            val dirty = dirty4 or (if (composer.changed(lineColor)) 16384 else 8192) or (if (composer.changedInstance(onUnderline)) 131072 else 65536) or (if (composer.changedInstance(onSearch)) 1048576 else 524288) or
                (if (composer.changedInstance(onNote)) 8388608 else 4194304) or (if (composer.changedInstance(onShare)) 67108864 else 33554432) or
                (if (composer.changedInstance(onReadAloud)) 536870912 else 268435456)
            val dirtyHigh = 0x30000 or (if (composer.changedInstance(onEncyclopedia)) 4 else 2) or (if (composer.changedInstance(onDictionary)) 32 else 16) or (if (composer.changedInstance(onWebSearch)) 256 else 128) or
                (if (composer.changed(replaceEnabled)) 2048 else 1024) or (if (composer.changedInstance(onReplace)) 16384 else 8192)
            // The body runs unless both words read all-unchanged. 306783378 is 0x12492492, the
            // unchanged pattern across ten slots, and 74898 is that pattern across six slots.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyHigh and 0x12493) != 74898)) {
                // When hidden, the function ends its restart group and stores its restart block
                // itself before returning. The early return skips the shared tail, and without
                // that end the group would stay open.
                if (!visible) {
                    val hiddenScope = composer.endRestartGroup()
                    if (hiddenScope != null) {
                        hiddenScope.updateBlock = LongPressMenuRestart(visible, screen, onDismiss, onCopy, lineColor, onUnderline, onSearch, onNote, onShare, onReadAloud, onEncyclopedia, onDictionary, onWebSearch, replaceEnabled, onReplace, modifier, changedMask, 0)
                    }
                    return
                }
                composer.startReplaceGroup(655326299)
                val entries = Lists.builder()
                entries.add(MenuEntry(Strings.translate("\u590d\u5236"), R.drawable.im_longpress_copy, onCopy, 24.0f))
                val underlineLabel = Strings.translate("\u5212\u7ebf")
                // The underline wrapper captures lineColor and onUnderline, so it is rebuilt when
                // either slot shows its changed value: 16384 in 0xE000, or 131072 in 0x70000.
                val underlineChanged = (if ((dirty and 0x70000) == 131072) 1 else 0) or (if ((dirty and 0xe000) != 16384) 0 else 1)
                var underlineClick = composer.rememberedValue()
                if (underlineChanged != 0 || underlineClick === ComposerConstants.EMPTY) {
                    underlineClick = TextCallback(onUnderline, lineColor, 4)
                    composer.updateRememberedValue(underlineClick)
                }
                val underlineAction = underlineClick as () -> Unit
                entries.add(MenuEntry(underlineLabel, R.drawable.im_longpress_line, underlineAction, 20.0f))
                entries.add(MenuEntry(Strings.translate("\u641c\u7d22"), R.drawable.im_longpress_search, onSearch, 19.0f))
                entries.add(MenuEntry(Strings.translate("\u7b14\u8bb0"), R.drawable.im_longpress_note, onNote, 17.0f))
                entries.add(MenuEntry(Strings.translate("\u5206\u4eab"), R.drawable.im_longpress_forward, onShare, 21.0f))
                entries.add(MenuEntry(Strings.translate("\u6717\u8bfb"), R.drawable.im_longpress_read, onReadAloud, 21.0f))
                entries.add(MenuEntry(Strings.translate("\u767e\u79d1"), R.drawable.im_longpress_baike, onEncyclopedia, 21.0f))
                entries.add(MenuEntry(Strings.translate("\u8bcd\u5178"), R.drawable.im_longpress_transfer, onDictionary, 25.0f))
                entries.add(MenuEntry(Strings.translate("\u7f51\u9875"), R.drawable.im_longpress_net, onWebSearch, 16.0f))
                if (replaceEnabled) {
                    entries.add(MenuEntry(Strings.translate("\u66ff\u6362"), R.drawable.im_longpress_exchange, onReplace, 18.0f))
                }
                // The list has nine entries without replace and ten with it. drawSectionedList
                // turns these into rows of 5 and 4, or of 5 and 5.
                val menuEntries = Lists.build(entries)
                composer.endGroup(false)
                // 0xD86 fills the slots for modifier, clickable and content, so drawClickableCard
                // skips its own changed() calls for them. Shifting dirty right by 3 and masking
                // with 0x70 moves onDismiss's slot into slot 1 as onClick, so that check is
                // skipped too.
                drawClickableCard(modifier, onDismiss, false, Paddings.composableLambda(630910079, KtContent { c -> drawSectionedList(menuEntries, c, 0) }, composer), composer, 0xd86 or ((dirty shr 3) and 0x70), 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            scope.updateBlock = LongPressMenuRestart(visible, screen, onDismiss, onCopy, lineColor, onUnderline, onSearch, onNote, onShare, onReadAloud, onEncyclopedia, onDictionary, onWebSearch, replaceEnabled, onReplace, modifier, changedMask, 1)
        }

        // A badge of fixed width and at least minHeight tall, with a background color at corner
        // radius 16 and 9 of padding, centering content. A parameter is compared only when its
        // slot in changedMask is zero, so a caller that has already settled a slot avoids the
        // changed() call. The click handler is remembered once and never rebuilt.
        @JvmStatic
        public fun drawRoundedBadge(width: Float, minHeight: Float, content: ComposableLambda, composer: Composer, changedMask: Int) {
            composer.startRestartGroup(437611866)
            var dirty: Int
            if ((changedMask and 6) == 0) {
                dirty = (if (composer.changed(width)) 4 else 2) or changedMask
            } else {
                dirty = changedMask
            }
            if ((changedMask and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(minHeight)) 32 else 16)
            }
            if ((changedMask and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val densityLocal = CompositionLocals.density
                val density = composer.consume(densityLocal) as ScreenDensity
                val sized = Sizing.minHeight(Sizing.width(EmptyModifier.INSTANCE, width), minHeight, 0.0f, 2)
                var click = composer.rememberedValue()
                if (click === ComposerConstants.EMPTY) {
                    click = ClickSink(16)
                    composer.updateRememberedValue(click)
                }
                // clickable comes before the background and the padding, so the click area covers
                // the whole sized badge, padding included.
                val badgeModifier = Paddings.symmetricPadding(Modifiers.background(UiHelpers.clickable(sized, false, null, click as () -> Unit, 15), ColorUtils.colorOf(4281348144L), RoundShapes.rounded(16.0f)), 9.0f, 9.0f)
                val boxPolicy = BoxPolicies.boxPolicy(LayoutKeys.center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, badgeModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(LayoutKeys.setMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(LayoutKeys.setLocalMap, composer, localMap)
                NodeUpdater.set(LayoutKeys.setCompositeKeyHash, composer, keyHash)
                NodeUpdater.reconcile(composer)
                NodeUpdater.set(LayoutKeys.setModifier, composer, materialized)
                // keeps the density but pins the font scale to 1
                val densityValue = density.densityValue()
                Layouts.provideLocal(densityLocal.provides(FixedDensity(densityValue, 1.0f)), Paddings.composableLambda(-305111084, ProvidedContent(content, 11), composer), composer, 56)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BadgeRestart(width, minHeight, content, changedMask)
            }
        }

        // A full-size transparent box that hosts content at top start. Bit 4 of defaultsMask means
        // clickable was not supplied; its slot is then marked settled and its value becomes true.
        // With clickable true, the whole box calls onClick on tap. With false, no click handler is
        // added.
        @JvmStatic
        public fun drawClickableCard(modifier: Modifier3, onClick: () -> Unit, clickable: Boolean, content: ComposableLambda, composer: Composer, changedMask: Int, defaultsMask: Int) {
            composer.startRestartGroup(1360150423)
            var clickEnabled = clickable
            var dirty: Int
            if ((changedMask and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changedMask
            } else {
                dirty = changedMask
            }
            if ((changedMask and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            val clickableDefault = defaultsMask and 4
            if (clickableDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changedMask and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(clickEnabled)) 256 else 128)
            }
            if ((changedMask and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                if (clickableDefault != 0) {
                    clickEnabled = true
                }
                val background = Modifiers.background(Sizing.fillMaxSize(modifier, 1.0f), ColorLong.TRANSPARENT, Shapes.rectangle)
                val empty: Modifier3 = EmptyModifier.INSTANCE
                val cardModifier = background.then(if (clickEnabled) UiHelpers.clickable(empty, false, null, onClick, 15) else empty)
                val boxPolicy = BoxPolicies.boxPolicy(LayoutKeys.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, cardModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(LayoutKeys.setMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(LayoutKeys.setLocalMap, composer, localMap)
                NodeUpdater.set(LayoutKeys.setCompositeKeyHash, composer, keyHash)
                NodeUpdater.reconcile(composer)
                NodeUpdater.set(LayoutKeys.setModifier, composer, materialized)
                // Shifting dirty right by 9 and masking with 0xE moves content's slot 3 down to
                // slot 0, for the content lambda's own mask.
                content.invoke(composer, (dirty shr 9) and 0xe)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ClickableCardRestart(modifier, onClick, clickEnabled, content, changedMask, defaultsMask)
            }
        }

        // When visible is true, shows a full-size card filled by optionDialogContent. Because
        // defaultsMask 4 makes clickable default to true, a tap on the card's background calls
        // onDismiss. showPicker is the state shared between the card and a color picker dialog
        // drawn on top: the content, the dismiss action and the select callback all receive it.
        @JvmStatic
        public fun drawOptionDialog(visible: Boolean, screen: ShelfScreen, onDismiss: () -> Unit, colorHex: String, styleIndex: Int, onColorChange: (String) -> Unit,
            onStyleChange: (Int) -> Unit, onCopy: () -> Unit, onSearch: () -> Unit, onNote: () -> Unit, onShare: () -> Unit, onDelete: () -> Unit, onClose: () -> Unit,
            modifier: Modifier3, composer: Composer, changedMask: Int) {
            composer.startRestartGroup(1072365294)
            val dirty = changedMask or (if (composer.changed(visible)) 4 else 2) or (if (composer.changed(screen)) 32 else 16) or (if (composer.changedInstance(onDismiss)) 256 else 128) or (if (composer.changed(colorHex)) 2048 else 1024) or
                (if (composer.changed(styleIndex)) 16384 else 8192) or (if (composer.changedInstance(onColorChange)) 131072 else 65536) or (if (composer.changedInstance(onStyleChange)) 1048576 else 524288) or
                (if (composer.changedInstance(onCopy)) 8388608 else 4194304) or (if (composer.changedInstance(onSearch)) 67108864 else 33554432) or
                (if (composer.changedInstance(onNote)) 536870912 else 268435456)
            val dirtyHigh = 0xc00 or (if (composer.changedInstance(onShare)) 4 else 2) or (if (composer.changedInstance(onDelete)) 32 else 16) or (if (composer.changedInstance(onClose)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyHigh and 0x493) != 1170)) {
                if (!visible) {
                    val hiddenScope = composer.endRestartGroup()
                    if (hiddenScope != null) {
                        hiddenScope.updateBlock = OptionDialogRestart(visible, screen, onDismiss, colorHex, styleIndex, onColorChange, onStyleChange, onCopy, onSearch, onNote, onShare, onDelete, onClose, modifier, changedMask, 0)
                    }
                    return
                }
                // The picker flag is recreated as false whenever colorHex's slot reads changed
                // (2048 in 0x1C00). A new color therefore closes an open picker.
                val colorChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
                var pickerState = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (colorChanged != 0 || pickerState === empty) {
                    pickerState = ComposeUtils.mutableStateOf(false)
                    composer.updateRememberedValue(pickerState)
                }
                val showPicker = pickerState as MutableValue
                drawClickableCard(modifier, onDismiss, false, Paddings.composableLambda(-924804644, optionDialogContent(colorHex, styleIndex, onColorChange, onStyleChange, onClose, showPicker, onCopy, onDelete, onSearch, onNote, onShare), composer), composer,
                    0xc06 or ((dirty shr 3) and 0x70), 4)
                // The two branches open replace groups with different keys, so the composer keeps
                // the dialog's slots apart from the empty branch. The endGroup below closes
                // whichever group was opened.
                if (showPicker.value as Boolean) {
                    composer.startReplaceGroup(870100756)
                    // A blank colorHex starts the picker at a fixed default hex instead.
                    val initialColor = if (TextChecks.isBlank(colorHex)) "#AAB0ED" else colorHex
                    val titleColor = ColorUtils.colorOf(4292365631L)
                    val white = ColorLong.WHITE
                    val hintColor = ColorUtils.colorOf(4288257706L)
                    val panelColor = ColorUtils.colorOf(4281282353L)
                    val stateChanged = composer.changed(showPicker)
                    var dismiss = composer.rememberedValue()
                    if (stateChanged || dismiss === empty) {
                        dismiss = DismissAction(showPicker, 1)
                        composer.updateRememberedValue(dismiss)
                    }
                    val dismissAction = dismiss as () -> Unit
                    // The select wrapper is rebuilt when showPicker reads changed or
                    // onColorChange's slot reads changed (131072 in 0x70000).
                    val selectChanged = composer.changed(showPicker) or ((dirty and 0x70000) == 131072)
                    var select = composer.rememberedValue()
                    if (selectChanged || select === empty) {
                        select = ColorSelectCallback(onColorChange, showPicker, 10)
                        composer.updateRememberedValue(select)
                    }
                    ColorDialogs.colorPickerDialog(initialColor, titleColor, white, hintColor, panelColor, dismissAction, select as (Any?) -> Unit, composer, 28080)
                } else {
                    composer.startReplaceGroup(862730196)
                }
                composer.endGroup(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            scope.updateBlock = OptionDialogRestart(visible, screen, onDismiss, colorHex, styleIndex, onColorChange, onStyleChange, onCopy, onSearch, onNote, onShare, onDelete, onClose, modifier, changedMask, 1)
        }

        // A 304 by 60 row with spaced arrangement, centered vertically. Its content,
        // colorPickerContent, receives the four preset hex colors, colorHex, styleIndex and the
        // three callbacks. The font scale inside is pinned to 1, as in drawRoundedBadge. The check
        // 0x2493 against 9362 is the five-slot unchanged test.
        @JvmStatic
        public fun drawColorPicker(colorHex: String, styleIndex: Int, onColorChange: (String) -> Unit, onStyleChange: (Int) -> Unit, onCustomColor: () -> Unit, composer: Composer, changedMask: Int) {
            composer.startRestartGroup(-1618351889)
            val dirty = changedMask or (if (composer.changed(colorHex)) 4 else 2) or (if (composer.changed(styleIndex)) 32 else 16) or (if (composer.changedInstance(onColorChange)) 256 else 128) or (if (composer.changedInstance(onStyleChange)) 2048 else 1024) or
                (if (composer.changedInstance(onCustomColor)) 16384 else 8192)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val presetColors = Lists.listOf("#6FADF4", "#6BCB7D", "#F48A96", "#E3A653")
                val densityLocal = CompositionLocals.density
                val density = composer.consume(densityLocal) as ScreenDensity
                val rowModifier = Paddings.symmetricPaddingOf(Sizing.height(Sizing.width(EmptyModifier.INSTANCE, 304.0f), 60.0f), 5.0f, 0.0f, 2)
                val rowPolicy = RowPolicies.rowPolicy(Alignments.spacedArrangement, LayoutKeys.centerVertically, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(LayoutKeys.setMeasurePolicy, composer, rowPolicy)
                NodeUpdater.set(LayoutKeys.setLocalMap, composer, localMap)
                NodeUpdater.set(LayoutKeys.setCompositeKeyHash, composer, keyHash)
                NodeUpdater.reconcile(composer)
                NodeUpdater.set(LayoutKeys.setModifier, composer, materialized)
                val densityValue = density.densityValue()
                Layouts.provideLocal(densityLocal.provides(FixedDensity(densityValue, 1.0f)), Paddings.composableLambda(-666964661, colorPickerContent(styleIndex, onStyleChange, presetColors, onCustomColor, colorHex, onColorChange), composer), composer, 56)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ColorPickerRestart(colorHex, styleIndex, onColorChange, onStyleChange, onCustomColor, changedMask)
            }
        }

        // A 28 circle with a fixed fill, plus a 2 wide circular border in the palette's primary
        // color when selected is true. The swatch is drawn centered inside, and a tap calls
        // onClick.
        @JvmStatic
        public fun drawIconButton(swatch: Int, changedMask: Int, onClick: () -> Unit, composer: Composer, selected: Boolean) {
            composer.startRestartGroup(2052207440)
            val dirty = (if (composer.changed(swatch)) 4 else 2) or changedMask or (if (composer.changed(selected)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                var border: Modifier3 = EmptyModifier.INSTANCE
                val sized = Sizing.squareSize(border, 28.0f)
                val fill = ColorUtils.colorOf(4281348144L)
                val circle = RoundShapes.circle
                val background = Modifiers.background(sized, fill, circle)
                // Each branch opens a replace group with its own key. The palette read that
                // happens only in the selected branch therefore never lines up with the empty
                // branch's slots.
                if (selected) {
                    composer.startReplaceGroup(781368487)
                    border = Modifiers.border(border, 2.0f, ScreenKit.colors(composer).primary, circle)
                } else {
                    composer.startReplaceGroup(781371384)
                }
                composer.endGroup(false)
                val clickable = UiHelpers.clickable(background.then(border), false, null, onClick, 15)
                val boxPolicy = BoxPolicies.boxPolicy(LayoutKeys.center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, clickable)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(LayoutKeys.setMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(LayoutKeys.setLocalMap, composer, localMap)
                NodeUpdater.set(LayoutKeys.setCompositeKeyHash, composer, keyHash)
                NodeUpdater.reconcile(composer)
                NodeUpdater.set(LayoutKeys.setModifier, composer, materialized)
                // dirty masked with 0xE hands swatch's slot 0 on unchanged.
                Swatches.draw(swatch, dirty and 0xe, composer)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = IconButtonRestart(swatch, selected, onClick, changedMask, 0)
            }
        }

        // A sheet with rounded corners of radius 30, full width inside the system bar insets plus
        // 14 of padding, centering its surface. Its color follows the theme settings, and it sets
        // the navigation bar color through a side effect. The background comes from the shelf
        // theme for the Shelf tab, or from the page theme otherwise, or from the global theme when
        // the chosen theme follows it. The content receives items, tab, onSelect, translucent and
        // two tints.
        @JvmStatic
        public fun drawThemedSheet(items: List<Any?>, tab: TabType, onSelect: (Int) -> Unit, composer: Composer, changedMask: Int) {
            composer.startRestartGroup(-368831563)
            val dirty = changedMask or (if (composer.changedInstance(items)) 4 else 2) or (if (composer.changed(tab.ordinal)) 32 else 16) or (if (composer.changedInstance(onSelect)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val palette = ScreenKit.colors(composer)
                val backgroundColor = palette.background
                val primary = palette.primary
                // Dark means the background's luminance is below 0.5. That choice picks every
                // alpha value below.
                val isDark = ColorUtils.luminance(backgroundColor) < 0.5f
                val settings = composer.consume(ThemeLocals.settings) as ThemeSettings?
                val solid = composer.consume(ThemeLocals.solidBackground) as Boolean
                // translucent is true when the solid flag is set. Otherwise it is true only when a
                // page theme exists and is immersive, and it is false when there are no settings.
                val translucent: Boolean
                if (!solid) {
                    if (settings != null) {
                        val page = settings.pageTheme
                        translucent = page != null && page.immersive
                    } else {
                        translucent = false
                    }
                } else {
                    translucent = true
                }
                val themeBackground = if (settings != null) {
                    val global = settings.globalTheme
                    if (tab == TabType.Shelf) {
                        val shelf = settings.shelfTheme
                        if (shelf.followGlobal) global.background else shelf.background
                    } else {
                        val page = settings.pageTheme
                        if (page.followGlobal) global.background else page.background
                    }
                } else {
                    null
                }
                val colorValue = themeBackground?.value
                // A theme value is parsed to a color. A missing theme or value falls back to the
                // palette background.
                val surfaceColor: Long = if (colorValue != null) {
                    ThemeLocals.parseColor(colorValue)
                } else {
                    palette.background
                }
                // walks the context wrappers up to the hosting activity
                var context = composer.consume(LocalContext) as Context
                var window: Window? = null
                // The walk stops at the first Activity and takes its window. It stops with a null
                // window at the first context that is neither an Activity nor a ContextWrapper.
                while (true) {
                    if (context is Activity) {
                        window = context.window
                        break
                    }
                    if (context !is ContextWrapper) {
                        window = null
                        break
                    }
                    context = context.baseContext
                }
                // The effect captures window and surfaceColor, so it is rebuilt when either
                // changes. Effects.sideEffect receives the remembered effect on every run of this
                // body.
                val colorChanged = composer.changedInstance(window) or composer.changed(surfaceColor)
                var effect = composer.rememberedValue()
                if (colorChanged || effect === ComposerConstants.EMPTY) {
                    effect = NavigationBarColorEffect(window, surfaceColor, 1)
                    composer.updateRememberedValue(effect)
                }
                Effects.sideEffect(effect as () -> Unit, composer)
                // Container color: solid gives white. A theme background that is not an image, or
                // no theme background at all, gives the surface with its alpha scaled by 0.68 in
                // light mode or 0.74 in dark mode; an opaque surface ends at 0.68 in light mode.
                // An image background gives a fixed dark color or white at that same alpha.
                val alpha = if (isDark) 0.74f else 0.68f
                val containerColor: Long
                if (solid) {
                    containerColor = ColorLong.WHITE
                } else if (!Equality.areEqual(themeBackground?.type, "image")) {
                    val surface = palette.surface
                    containerColor = ColorLong.withAlpha(ColorLong.alpha(surface) * alpha, surface)
                } else {
                    containerColor = if (isDark) ColorLong.withAlpha(alpha, ColorUtils.colorOf(4279703319L)) else ColorLong.withAlpha(alpha, ColorLong.WHITE)
                }
                // The border and both tints also switch on isDark. The light tint scales primary's
                // alpha by 0.16 when dark or 0.1 when light, and the strong tint by 0.18 or 0.12.
                val borderColor = if (isDark) ColorLong.withAlpha(0.1f, ColorLong.WHITE) else ColorLong.withAlpha(0.3f, ColorUtils.colorOf(4292401368L))
                val lightAlpha = if (isDark) 0.16f else 0.1f
                val lightTint = ColorLong.withAlpha(ColorLong.alpha(primary) * lightAlpha, primary)
                val strongTint = ColorLong.withAlpha(ColorLong.alpha(primary) * (if (isDark) 0.18f else 0.12f), primary)
                val outerShape = RoundShapes.rounded(30.0f)
                val innerShape = RoundShapes.rounded(26.0f)
                val modifier = EmptyModifier.INSTANCE
                val boxModifier = Paddings.symmetricPadding(Paddings.windowInsetsPadding(Sizing.fillMaxWidth(modifier, 1.0f), Paddings.systemBarInsets), 14.0f, 14.0f)
                val boxPolicy = BoxPolicies.boxPolicy(LayoutKeys.center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(LayoutKeys.setMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(LayoutKeys.setLocalMap, composer, localMap)
                NodeUpdater.set(LayoutKeys.setCompositeKeyHash, composer, keyHash)
                NodeUpdater.reconcile(composer)
                NodeUpdater.set(LayoutKeys.setModifier, composer, materialized)
                val shadowModifier: Modifier3
                // The drop shadow, with elevation 14 when dark or 18 when light, is added only
                // when solid is false and on API 28 or later. Otherwise the plain modifier carries
                // only the 0.6 border.
                if (!solid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val elevation = if (isDark) 14.0f else 18.0f
                    val black = ColorLong.BLACK
                    shadowModifier = WindowInsetsHelper.dropShadow(modifier, elevation, outerShape, ColorLong.withAlpha(if (isDark) 0.32f else 0.12f, black), ColorLong.withAlpha(if (isDark) 0.34f else 0.24f, black), 4)
                } else {
                    shadowModifier = modifier
                }
                Surfaces.surface(Modifiers.border(shadowModifier, 0.6f, borderColor, outerShape), outerShape, containerColor, 0L, 0.0f, null,
                    Paddings.composableLambda(1881140849, themedSheetContent(items, tab, onSelect, translucent, strongTint, lightTint), composer), composer, 12804096, 72)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = GroupRestart(changedMask, 16, items, tab, onSelect)
            }
        }

        // Colors the navigation bar for color with its alpha forced to 1, and chooses the icon
        // style from the opaque color. Light navigation bars are requested when the color's
        // luminance is above 0.5, so a white color gets dark icons.
        @JvmStatic
        public fun setNavigationBarColor(window: Window, color: Long) {
            val opaqueColor: Long = ColorLong.withAlpha(1.0f, color)
            val decorView: View = window.decorView
            val keyboardController = KeyboardController(decorView)
            // The controller class is chosen by API level: one class for 35 and up,
            // WindowInsetsHelper with 1 from 30, another class for 26 to 29, and
            // WindowInsetsHelper with 0 below 26.
            val controller: WindowInsetsHelper =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    WindowInsetsControllerApi30(window, keyboardController, 1)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsHelper(window, keyboardController, 1)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowInsetsControllerApi26(window, keyboardController, 0)
                } else {
                    WindowInsetsHelper(window, keyboardController, 0)
                }

            // From API 29, the bar is transparent with its forced contrast disabled, so what is
            // drawn behind it shows through. From 26 to 28, the bar takes the color itself. Below
            // 26, the bar is a fixed near-black and setLightNavigationBars stays false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.navigationBarColor = Color.TRANSPARENT
                AndroidApiCompat2.disableNavigationBarContrast(window)
                controller.setLightNavigationBars(ColorUtils.luminance(opaqueColor) > 0.5f)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window.navigationBarColor = ColorUtils.toArgb(opaqueColor)
                controller.setLightNavigationBars(ColorUtils.luminance(opaqueColor) > 0.5f)
            } else {
                window.navigationBarColor = Color.rgb(17, 17, 17)
                controller.setLightNavigationBars(false)
            }
        }

        // Picks the font closest to weight 400, preferring upright. The score is twice the weight
        // distance plus 1 for italic, so 400 upright scores 0, 400 italic scores 1, and 300 or 500
        // upright score 200. Any weight gap outweighs italic. Only a strictly lower score replaces
        // the current pick, so ties keep the earlier font, and an empty array returns null.
        @JvmStatic
        public fun selectBestFontMatch(fonts: Array<FontFileInfo>): FontFileInfo? {
            var bestMatch: FontFileInfo? = null
            var minDiff: Int = Integer.MAX_VALUE
            for (font: FontFileInfo in fonts) {
                // distance from regular weight 400, italic breaks ties
                val score: Int = Math.abs(font.weight - 400) * 2 + (if (font.italic) 1 else 0)
                if (bestMatch == null || minDiff > score) {
                    bestMatch = font
                    minDiff = score
                }
            }
            return bestMatch
        }

        // Walks from view up the parent chain and returns the first LifecycleSource stored under
        // the view_tree_lifecycle_owner tag. A tag of another type is passed over. The walk ends
        // with null at the root or at the first parent that is not a View.
        @JvmStatic
        public fun findViewTreeLifecycleOwner(view: View): LifecycleSource? {
            var current: View? = view
            while (current != null) {
                val owner: LifecycleSource? = current.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleSource
                if (owner != null) {
                    return owner
                }
                val parent: ViewParent? = ActivityFinder.findViewTreeParent(current)
                current = parent as? View
            }
            return null
        }

        // Parses a content type into a ContentHelper that holds the original string and its
        // parameters as one flat array: each matched parameter adds its name, then its value. Type
        // and subtype must match at the start and are lowercased with Locale.US, while parameter
        // names and values keep their case. Input without a type and subtype at the start goes to
        // ToastUtils.fail and returns null.
        @JvmStatic
        public fun parseContentType(contentType: String): ContentHelper? {
            var value: String?
            val matcher: Matcher = ContentHelper.typeSubtypePattern.matcher(contentType)
            if (matcher.lookingAt()) {
                val type: String = matcher.group(1)!!.lowercase(Locale.US)
                val subtype: String = matcher.group(2)!!.lowercase(Locale.US)
                val parameters: MutableList<String?> = ArrayList()
                val parameterMatcher: Matcher = ContentHelper.parameterPattern.matcher(contentType)
                var position: Int = matcher.end()
                // Each pass matches one parameter at position and advances to the end of that
                // match. A match without a name group advances without storing anything.
                while (position < contentType.length) {
                    parameterMatcher.region(position, contentType.length)
                    if (parameterMatcher.lookingAt()) {
                        val name: String? = parameterMatcher.group(1)
                        if (name == null) {
                            position = parameterMatcher.end()
                        } else {
                            // A value from group 2 loses one pair of surrounding single quotes
                            // only when it is longer than two characters, so a bare '' stays as it
                            // is. Otherwise group 3 supplies the value, which may be null.
                            val rawValue: String? = parameterMatcher.group(2)
                            if (rawValue == null) {
                                value = parameterMatcher.group(3)
                            } else {
                                var unquoted: String = rawValue
                                if (StringExt.startsWith(unquoted, "'", false) && StringExt.endsWith(unquoted, "'", false) && unquoted.length > 2) {
                                    unquoted = unquoted.substring(1, unquoted.length - 1)
                                }
                                value = unquoted
                            }
                            parameters.add(name)
                            parameters.add(value)
                            position = parameterMatcher.end()
                        }
                    } else {
                        // Text at position that the parameter pattern cannot match aborts the
                        // whole parse, and the message quotes both the rest of the text and the
                        // full input.
                        throw IllegalArgumentException("Parameter is not formatted correctly: \"" + contentType.substring(position) + "\" for: \"" + contentType + "\"")
                    }
                }
                return ContentHelper(contentType, parameters.toTypedArray())
            }
            // ToastUtils.fail receives the input and a message prefix. null is returned if that
            // call returns.
            ToastUtils.fail(contentType, "No subtype found for: \"")
            return null
        }

    

        // The dropdown menu over a MenuState: the anchor toggles it; the items show while expanded.
        @JvmStatic
        public fun showMenu(state: MenuState, anchor: ComposableLambda, items: ComposableLambda, composer: Composer, changed: Int) {
            // Passes all five arguments, including the changed mask, straight to
            // TypefaceCompatComposables.showMenu.
            TypefaceCompatComposables.showMenu(state, anchor, items, composer, changed)
        }

        // The main screen's bottom tab bar over ShelfKind; a tap hands the tab's section to onSelect.
        @JvmStatic
        public fun showTabs(tabs: List<*>?, current: ShelfKind?, onSelect: Function1, composer: Composer, changed: Int) {
            TypefaceCompatComposables.showTabs(tabs, current, onSelect, composer, changed)
        }

        // A padded full-width section holding the content slot (SectionComposable restarts it).
        @JvmStatic
        public fun section(horizontalPadding: Float, verticalPadding: Float, content: ComposableLambda3?, composer: Composer, changed: Int) {
            TypefaceCompatComposables.section(horizontalPadding, verticalPadding, content, composer, changed)
        }

        // count items composed by itemContent (scope, index, composer, changed) in the rectangle.
        @JvmStatic
        public fun ItemsIndexed(rect: UpdateInfo?, count: Int, itemContent: Any, composer: Composer, changed: Int) {
            // Passes rect, count, itemContent, composer and changed straight to
            // TypefaceCompatComposables.itemsIndexed.
            TypefaceCompatComposables.itemsIndexed(rect, count, itemContent, composer, changed)
        }
    }
}
