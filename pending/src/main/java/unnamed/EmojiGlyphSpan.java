package unnamed;

public class EmojiGlyphSpan {
}
