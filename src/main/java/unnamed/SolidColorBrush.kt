package unnamed

/** A brush of one colour (SolidColor), as the icon builders of TypefaceCompatBase name it. */
typealias SolidColorBrush = SolidColor
