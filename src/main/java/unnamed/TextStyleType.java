/*
 * A plain list of constants with no fields. They are declared in alphabetical order, so the
 * ordinals follow the names, not the sizes.
 */
package unnamed;

/** The Material type scale roles a text style can name (TypographyKeyTokens). */
public enum TextStyleType {
    BodyLarge,
    BodyMedium,
    BodySmall,
    DisplayLarge,
    DisplayMedium,
    DisplaySmall,
    HeadlineLarge,
    HeadlineMedium,
    HeadlineSmall,
    LabelLarge,
    LabelMedium,
    LabelSmall,
    TitleLarge,
    TitleMedium,
    TitleSmall
}
