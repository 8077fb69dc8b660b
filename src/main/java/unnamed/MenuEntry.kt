package unnamed

/** One item of the long-press text menu: its label, icon drawable, icon size (dp) and action. */
data class MenuEntry(val label: String, val iconRes: Int, val onClick: () -> kotlin.Unit, val iconSize: Float)
