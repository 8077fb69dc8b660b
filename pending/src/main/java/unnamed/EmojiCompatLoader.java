package unnamed;

public class EmojiCompatLoader {
}
