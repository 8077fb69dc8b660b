package unnamed

/**
 * The reading position in scroll mode: the index of the page at the viewport and the pixels of
 * that page still below the viewport's top (remaining). Written apart from ScrollPosition, which
 * the other files use as a scroll state holder (value, maxValue, scrollBy), not a page position.
 */
class PageScrollPosition(@JvmField val index: Int, @JvmField val remaining: Float)
