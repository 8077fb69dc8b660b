package unnamed;

/**
 * One block of a laid-out reader paragraph: a line of text (TextParagraph) or an embedded image
 * (ImageBlock). HighlightedTextBlock draws each by its type.
 */
public abstract class ParagraphBlock {
}
