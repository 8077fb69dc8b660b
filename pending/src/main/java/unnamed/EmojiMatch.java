package unnamed;

public class EmojiMatch {
}
