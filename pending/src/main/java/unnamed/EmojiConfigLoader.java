package unnamed;

public class EmojiConfigLoader {
}
