package unnamed;

public class EmojiHelper {
}
