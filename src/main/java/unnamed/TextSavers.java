package unnamed;

/**
 * The savers of text values (textOffsetBoxSaver for span styles, annotationEntriesSaver for
 * AnnotatedText ranges). NOT WRITTEN YET (part c12): needs the Saver class (AnimationBounds /
 * CompanionData) of another part.
 */
public class TextSavers {
}
