package unnamed;

public class EmojiTextProcessor {
}
