package unnamed

/*
 * Material icons that the shelf and reader controls draw (the standard 24 × 24 "Filled" paths),
 * built once with the vector builder and cached, as getSearchIcon does.
 */
object MaterialIcons {
    private var addIcon: ImageVector? = null
    private var removeIcon: ImageVector? = null
    private var collapseIcon: ImageVector? = null
    private var exitIcon: ImageVector? = null

    private fun build(name: String, draw: (PathBuilder) -> kotlin.Unit): ImageVector {
        val builder = ImageVectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val path = PathBuilder(0.toByte(), 2)
        draw(path)
        ImageVectorBuilder.addPath(builder, path.nodes, 0, SolidColorBrush(ColorLong.BLACK))
        return builder.build()
    }

    /** Filled.Add: a plus sign. */
    @JvmStatic
    fun add(): ImageVector = addIcon ?: build("Filled.Add") { p ->
        p.moveTo(19.0f, 13.0f)
        p.horizontalLineToRelative(-6.0f)
        p.verticalLineToRelative(6.0f)
        p.horizontalLineToRelative(-2.0f)
        p.verticalLineToRelative(-6.0f)
        p.horizontalLineTo(5.0f)
        p.verticalLineToRelative(-2.0f)
        p.horizontalLineToRelative(6.0f)
        p.verticalLineTo(5.0f)
        p.horizontalLineToRelative(2.0f)
        p.verticalLineToRelative(6.0f)
        p.horizontalLineToRelative(6.0f)
        p.verticalLineToRelative(2.0f)
        p.close()
    }.also { addIcon = it }

    /** Filled.Remove: a minus sign. */
    @JvmStatic
    fun remove(): ImageVector = removeIcon ?: build("Filled.Remove") { p ->
        p.moveTo(19.0f, 13.0f)
        p.horizontalLineTo(5.0f)
        p.verticalLineToRelative(-2.0f)
        p.horizontalLineToRelative(14.0f)
        p.verticalLineToRelative(2.0f)
        p.close()
    }.also { removeIcon = it }

    /** Filled.KeyboardArrowUp: an upward chevron, shown to collapse a section. */
    @JvmStatic
    fun collapse(): ImageVector = collapseIcon ?: build("Filled.KeyboardArrowUp") { p ->
        p.moveTo(7.41f, 15.41f)
        p.lineTo(12.0f, 10.83f)
        p.lineToRelative(4.59f, 4.58f)
        p.lineTo(18.0f, 14.0f)
        p.lineToRelative(-6.0f, -6.0f)
        p.lineToRelative(-6.0f, 6.0f)
        p.close()
    }.also { collapseIcon = it }

    /** Filled.ExitToApp: an arrow leaving a box. */
    @JvmStatic
    fun exit(): ImageVector = exitIcon ?: build("Filled.ExitToApp") { p ->
        p.moveTo(10.09f, 15.59f)
        p.lineTo(11.5f, 17.0f)
        p.lineToRelative(5.0f, -5.0f)
        p.lineToRelative(-5.0f, -5.0f)
        p.lineToRelative(-1.41f, 1.41f)
        p.lineTo(12.67f, 11.0f)
        p.horizontalLineTo(3.0f)
        p.verticalLineToRelative(2.0f)
        p.horizontalLineToRelative(9.67f)
        p.lineToRelative(-2.58f, 2.59f)
        p.close()
        p.moveTo(19.0f, 3.0f)
        p.horizontalLineTo(5.0f)
        p.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        p.verticalLineToRelative(4.0f)
        p.horizontalLineToRelative(2.0f)
        p.verticalLineTo(5.0f)
        p.horizontalLineToRelative(14.0f)
        p.verticalLineToRelative(14.0f)
        p.horizontalLineTo(5.0f)
        p.verticalLineToRelative(-4.0f)
        p.horizontalLineTo(3.0f)
        p.verticalLineToRelative(4.0f)
        p.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
        p.horizontalLineToRelative(14.0f)
        p.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        p.verticalLineTo(5.0f)
        p.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        p.close()
    }.also { exitIcon = it }
}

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

/** The lifecycle owner of a view tree (an activity, a service, a composition's host). */
typealias LifecycleOwner = BaseProvider

/** A density with a fixed font scale (the host density: density and font scale). */
typealias FixedDensity = DensityDefault
