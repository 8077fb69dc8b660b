package unnamed;

public class EmojiLoaderFactory {
}
